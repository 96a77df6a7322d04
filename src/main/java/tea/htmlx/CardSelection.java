/*
 * Renders CARD_TYPE as a DropDown whose option values are array indices, passing the stored index
 * intValue along with the name. getCrad maps an index back to its label.
 */
package tea.htmlx;

import tea.html.DropDown;

public class CardSelection
{
  String strName;
  int intValue;
  public CardSelection()
  {
    
  }
  public CardSelection( String name , int currentValue )
  {
    // A null or empty name falls back to "Card".
    if( name != null && name.length() > 0 )
      strName = name;
    else
      strName = "Card";
    intValue = currentValue;
  }
  public CardSelection( String name )
  {
    this(name, 0);
  }

  public final static String[] CARD_TYPE = new String[] { "身份证" , "护照" , "军人证" };
  public static String getCrad(int i)
  {
    return CARD_TYPE[i];
  }
  public String toString()
  {
    DropDown dd = new DropDown( this.strName , this.intValue );
    for( int i=0 ; i < CARD_TYPE.length ; i++ )
      dd.addOption( i , CARD_TYPE[i] );      
    return dd.toString();
  }
}
