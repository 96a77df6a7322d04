/*
 * Renders an HTML drop-down of major categories from a fixed label table and maps a stored index
 * back to its label. The constructor records a field name and the selected index, and toString
 * builds the options. The same array index is both the option value and the key for getMajor, so
 * any saved value can be turned back into its label.
 */
package tea.htmlx;

import tea.html.DropDown;

public class MajorSelection
{
	/**
	 * Entry 0 is an empty label. Every other position is the numeric value stored for that
	 * category, so inserting or reordering entries changes the meaning of indexes that are already
	 * saved.
	 */
	public static final String[] MAJOR_TYPE = {
		"",
		"哲学类",
		"经济学类",
		"法学类",
		"马克思主义理论类",
		"社会学类",
		"政治学类",
		"公安学类",
		"教育学类",
		"体育学类",
		"中国语言文学类",
		"外国语言文学类",
		"新闻传播学类",
		"艺术类",
		"历史学类",
		"数学类",
		"物理学类",
		"化学类",
		"生物科学类",
		"天文学类",
		"地质学类",
		"地理科学类",
		"地球物理学类",
		"大气科学类",
		"海洋科学类",
		"力学类",
		"电子信息科学类",
		"材料科学类",
		"环境科学类",
		"心理学类",
		"统计学类",
		"地矿类",
		"材料类",
		"机械类",
		"仪器仪表类",
		"能源动力类",
		"电气信息类",
		"土建类",
		"水利类",
		"测绘类",
		"环境与安全类",
		"化工与制药类",
		"交通运输类",
		"海洋工程类",
		"轻工纺织食品类",
		"航空航天类",
		"武器类",
		"工程力学类",
		"生物工程类",
		"农业工程类",
		"林业工程类",
		"公安技术类",
		"植物生产类",
		"草业科学类",
		"森林资源类",
		"环境生态类",
		"动物生产类",
		"动物医学类",
		"水产类",
		"基础医学类",
		"预防医学类",
		"临床医学与医学技术类",
		"口腔医学类",
		"中医学类",
		"法医学类",
		"护理学类",
		"药学类",
		"管理科学与工程类",
		"工商管理类",
		"公共管理类",
		"农业经济管理类",
		"图书档案学类"};

	String strName;
	int value;

	public MajorSelection(String strName)
	{
		this(strName, 0);
	}

	/**
	 * Any index outside 0 to length-1 throws ArrayIndexOutOfBoundsException; there is no range
	 * check.
	 */
	public static String getMajor(int nMajor)
	{
		return MAJOR_TYPE[nMajor];
	}

	public MajorSelection(String strName, int nMajor)
	{
		// A null or empty name falls back to "Major", so the rendered select always has a name.
		if(strName == null || strName.length() == 0)
			this.strName = "Major";
		else
			this.strName = strName;
		value = nMajor;
	}

	public String toString()
	{
		DropDown dd = new DropDown(strName, value);
		
		// Each option's value is its array position, for example value 2 for the third entry, so a
		// submitted value can go straight back into getMajor.
		for(int nLoop = 0; nLoop < MAJOR_TYPE.length; nLoop++)
			dd.addOption(nLoop, MAJOR_TYPE[nLoop]);

		return dd.toString();
	}	
}
