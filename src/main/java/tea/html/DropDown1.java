/*
 * Builds an uppercase select control whose change handler calls MM_jumpMenu, from parallel vectors
 * of values and labels. Unlike DropDown, selection compares the current value only with the text
 * after the last equals sign in each option value.
 */
package tea.html;

import java.util.Enumeration;
import java.util.Vector;

public class DropDown1 extends HtmlElement
{
	private String _strName = null;
	private String _strCurrentValue = "";
	private Vector _vValues = new Vector( 3 );
	private Vector _vLabels = new Vector( 3 );
	public synchronized void addOption( int value, String label )
	{
		_vValues.addElement( Integer.toString( value ) );
		_vLabels.addElement( label );
	}
	public synchronized String toString()
	{
		StringBuffer sb = new StringBuffer();
		// The name is written without quotes around it.
		sb.append("<SELECT NAME="+_strName+" onChange=\"MM_jumpMenu('self',this,0)\">");
		Enumeration labelEnum = _vLabels.elements();
		Enumeration valueEnum = _vValues.elements();
		while( valueEnum.hasMoreElements() )
		{
			String value = ( String )valueEnum.nextElement();
			String label = ( String )labelEnum.nextElement();
			// lastIndexOf returns -1 when there is no equals sign, so the whole value is used. For
			// example, page?id=7 gives 7, and plain 7 also gives 7, so both match a current value
			// of "7".
			String shown = value.substring(value.lastIndexOf("=")+1) ;
			if(_strCurrentValue.equals(shown))
			{
				sb.append("<OPTION SELECTED VALUE=\""+value+"\">"+label+"</OPTION>");
			}
			else{
				sb.append("<OPTION VALUE=\""+value+"\">"+label+"</OPTION>");
			}
		}
		sb.append("</SELECT>");
		return sb.toString();
	}
	public DropDown1(String name)
	{
		setName(name);
	}
	public DropDown1(String name,String currentValue)
	{
		setName(name);
		setCurrentValue(currentValue);
	}
	public DropDown1( String name, int currentValue )
	{
		setName( name );
		setCurrentValue( Integer.toString( currentValue ) );
	}
	public void setName(String name)
	{
		_strName = name;
	}
	public void setCurrentValue(String currentValue)
	{
		_strCurrentValue = currentValue;
	}
	public synchronized void addOption(String value,String label)
	{
		_vValues.addElement(value);
		_vLabels.addElement(label);
	}
}
