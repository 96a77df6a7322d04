/*
 * Builds an HTML drop-down of education levels from the code/label pairs in DEGREE_TYPE and
 * preselects the current code. A static lookup turns a code back into its label.
 */
package tea.htmlx;

import tea.html.DropDown;

public class DegreeSelection
{
	String strName, strValue, onchange;
	
	public DegreeSelection(String name, String currentValue, String onchange)
	{
		// A null or empty name falls back to "Degree", and a null or empty value falls back to
		// code Z5.
		if(name != null &&  name.length() > 0)
			strName = name;
		else
			strName = "Degree";
		if(currentValue != null && currentValue.length() > 0)
			strValue = currentValue;
		else
			strValue = "Z5";
		this.onchange = onchange;
	}
	
	/**
	 * Passes an empty onchange string, which is still set on the drop-down.
	 */
	public DegreeSelection(String name, String currentValue)
	{
		this(name, currentValue, "");
	}
	
	public static final String[][] DEGREE_TYPE = {
        {"Z0", "小学"},
        {"Z1", "初中"},
        {"Z2", "高中"},
        {"Z3", "技校/职高"},
        {"Z4", "中专"},
        {"Z5", "大专"},
        {"Z8", "大学本科"},
        {"Z9", "硕士研究生"},
        {"ZA", "博士研究生"},
        {"ZB", "无学历"}
        };
	
	/**
	 * Linear scan on the code column. An unknown or null code returns an empty string, never null.
	 */
	public static String getDegree(String value)
	{
		for(int loop = 0; loop < DEGREE_TYPE.length; loop ++)
			if(DEGREE_TYPE[loop][0].equals(value))
				return DEGREE_TYPE[loop][1];
		return "";
	}
	
	public String toString()
	{
        DropDown dropdown = new DropDown(strName, strValue);
        // Options keep the array order, so reordering DEGREE_TYPE reorders the list.
        for(int loop = 0; loop < DEGREE_TYPE.length; loop++)
        	dropdown.addOption(DEGREE_TYPE[loop][0], DEGREE_TYPE[loop][1]);
        dropdown.setOnChange(onchange);
        return dropdown.toString();
	}
}
