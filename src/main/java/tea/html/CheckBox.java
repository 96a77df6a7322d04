/*
 * Renders a checkbox input from the inherited name, value, click handler and id, plus its own
 * checked flag.
 */
package tea.html;

public class CheckBox extends InputElement{
	private boolean _blChecked = false;
	public void setChecked(boolean checked)	{_blChecked = checked;}
	public String toString(){
		StringBuffer sb = new StringBuffer();
		// The name is written even when unset, so null appears as the text null. No quotes are
		// added around citeHtml's output for the value.
		sb.append("<input type=\"CHECKBOX\" name=\""+_strName+"\" value="+citeHtml(_strValue));
		if(_blChecked)
		{
			sb.append(" checked=\"true\"");
		}
		if(_strOnClick!=null){
			sb.append(" onclick=\""+_strOnClick+"\"");
		}if(_strId!=null){
			sb.append(" id=\""+_strId+"\"");
		}sb.append("/>");
		return sb.toString();
	}
	public CheckBox() { super();}
	public CheckBox(String name,boolean checked){
		super();
		setName(name);
		setChecked(checked);
	}
	public CheckBox(String name,boolean checked,String value)
	{
		super();
		setName(name);
		setChecked(checked);
		setValue(value);
	}
}
