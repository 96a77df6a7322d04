/*
 * Renders a hidden input from a name and an optional value given as text, int or BigDecimal.
 */
package tea.html;

import java.math.BigDecimal;

public class HiddenField extends InputElement
{
	public String toString()
	{
		// The name is always written, null included; the value is written only when it is not
		// null.
		StringBuffer sb = new StringBuffer( "<input type=\"hidden\" name=\"" + _strName + "\"" );
		if( _strValue != null )
			sb.append( " value=" + citeHtml( _strValue ) );
		sb.append( "/>" );
		return sb.toString();
	}
	public HiddenField( String name )
	{
		super();
		setName( name );
	}
	public HiddenField( String name, String value )
	{
		super();
		setName( name );
		setValue( value );
	}
	public HiddenField( String name, int value )
	{
		super();
		setName( name );
		setValue( Integer.toString( value ) );
	}
	public HiddenField( String name, BigDecimal value )
	{
		super();
		setName( name );
		// A null BigDecimal leaves the value unset, so toString omits the value attribute.
		if( value != null )
		{
			setValue( value.toString() );
		}
	}
}
