/*
 * Builds an HTML text input tag from a name, an optional value, a display size and a maximum
 * length. Each constructor stores its arguments through the setters, and toString assembles the
 * tag from those fields and the inherited ones. Size and maxlength appear only when nonzero;
 * value, class and onkeydown appear only when non-null.
 */
package tea.html;

import java.math.BigDecimal;

public class TextField extends InputElement
{
  /**
   * Zero is the "not set" marker for both fields: toString leaves out the size or maxlength
   * attribute while it is zero.
   */
  protected int _nSize      =  0 ;
  protected int _nMaxLength =  0 ;
  public void setMaxLength(int maxlength)
  {
    _nMaxLength = maxlength ;
  }
  public TextField( String name )
  {
    setName( name ) ;
  }
  public TextField( String name, String value )
  {
    setName( name ) ;
    setValue     ( value ) ;
  }
  /**
   * The int is written in decimal by Integer.toString, so -5 becomes the value "-5".
   */
  public TextField( String name, int value )
  {
    setName( name ) ;
    setValue( Integer.toString( value ) ) ;
  }
  /**
   * A null BigDecimal skips setValue, so the value stays whatever the inherited field already
   * held.
   */
  public TextField( String name, BigDecimal value )
  {
    setName( name ) ;
    if ( value != null )
      setValue( value.toString() ) ;
  }
  public TextField( String name, String value, int size )
  {
    setName( name ) ;
    setValue( value ) ;
    setSize( size );
  }
  public TextField( String name, int value, int size )
  {
    setName( name ) ;
    setValue( Integer.toString( value ) ) ;
    setSize( size );
  }
  public TextField( String name, BigDecimal value, int size )
  {
    setName( name ) ;
    if ( value != null )
      setValue( value.toString() ) ;
    setSize( size );
  } 
  public TextField( String name, String value, int size, int maxlength )
  {
    setName( name ) ;
    setValue( value ) ;
    setSize( size );
    setMaxLength( maxlength ) ;
  }
  /**
   * Attributes always come in the order name, value, class, size, readonly, maxlength, onkeydown.
   * For example, name "q" and size 20, with every other field unset, give <input type="TEXT"
   * name="q" size="20"/>.
   */
  public synchronized String toString()
  {
    StringBuffer sb = new StringBuffer(
                 "<input type=\"TEXT\" name=\"" + _strName + "\"" ) ;
    // Name and class are wrapped in literal quotes here, but value and onkeydown get none of their
    // own: whatever citeHtml returns is appended as the attribute text.
    if( _strValue != null )
      sb.append( " value=" + citeHtml(_strValue) ) ;
    if( _strClass != null )
      sb.append( " class=\"" + _strClass + "\"" ) ;
    if( _nSize != 0 )
      sb.append( " size=\"" + _nSize + "\"" ) ;
   if(readonly) 
      sb.append( " readonly=\"true\"" ) ;
   if( _nMaxLength != 0 )
      sb.append( " maxlength=\"" + _nMaxLength + "\"" ) ;
   if( _strOnKeydown != null )
      sb.append( " onkeydown=" + citeHtml(_strOnKeydown) ) ;
    sb.append("/>") ;
    return sb.toString() ;
  }
  public void setSize( int size )
  {
    _nSize = size ;
  }
}
