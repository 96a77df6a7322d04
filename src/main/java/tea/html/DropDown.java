/*
 * Builds a select control from two parallel vectors of option values and labels, which addOption
 * keeps in step. Each option whose value equals the current value is marked selected. sort
 * reorders the labels alphabetically and moves the values with them, so pairs stay matched. It
 * must run before toString to change the output.
 */
package tea.html;

import java.util.Enumeration;
import java.util.Vector;

public class DropDown extends HtmlElement
{
	private String _strName = null;
	/**
	 * Starts empty, so until a current value is set, only an option whose value is the empty
	 * string is selected.
	 */
	private String _strCurrentValue = "";
	private Vector _vValues = new Vector( 3 );
	private Vector _vLabels = new Vector( 3 );
	public synchronized void addOption( int value, String strLabels )
	{
		// Int values are stored as strings so they match the current value from the int
		// constructor, e.g. 5 and "5".
		_vValues.addElement( Integer.toString( value ) );
		_vLabels.addElement( strLabels );
	}
	public synchronized String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<select name=\""+_strName+"\"");
		if(_strOnChange!=null){
			sb.append(" onchange="+HtmlElement.citeHtml(_strOnChange));
		}if(_strStyle!=null){
			sb.append(" style=\""+_strStyle+"\"");
		}sb.append(" >");
		Enumeration labelEnum = _vLabels.elements();
		Enumeration valueEnum = _vValues.elements();
		while( valueEnum.hasMoreElements() )
		{
			String value = ( String )valueEnum.nextElement();
			String label = ( String )labelEnum.nextElement();
			// Options with duplicate values all match, so several options can come out selected.
			if(value.equals( _strCurrentValue ))
			{
				sb.append("<option selected=\"true\" value=\""+value+"\">"+label+"</option>");
			}
			else{
				sb.append("<option value=\""+value+"\">"+label+"</option>");
			}
		}
		sb.append("</select>");
		return sb.toString();
	}
	public DropDown(String name)
	{
		setName(name);
	}
	public DropDown(String name,String currentValue)
	{
		setName(name);
		setCurrentValue(currentValue);
	}
	public DropDown( String name, int currentValue )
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
	/**
	 * Exchange sort: for each position, any later label that String.compareTo ranks smaller is
	 * swapped in, and lab is reloaded so later comparisons use the new smallest. For example,
	 * labels b, a, c become a, b, c, and their values are swapped alongside. Uppercase letters
	 * sort before lowercase. Unlike addOption, this method is not synchronized.
	 */
	public void sort(){
		for(int index=0;index<_vLabels.size();index++){
			String lab = (String)_vLabels.get(index);
			for(int j=index+1;j<_vLabels.size();j++){
				if(lab.compareTo((String)_vLabels.get(j))>0){
					_vLabels.setElementAt(_vLabels.get(j),index);
					_vLabels.setElementAt(lab,j);
					lab= (String)_vLabels.get(index);
					String val = (String)_vValues.get(index);
					_vValues.setElementAt(_vValues.get(j),index);
					_vValues.setElementAt(val,j);
				}
			}
			
		}
	}
}
