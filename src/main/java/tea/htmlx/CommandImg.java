/*
 * Renders an image whose path combines the language number and the command name. For example,
 * language 1 and "save" give /tea/image/command/1/save.gif; alt text defaults to
 * getString(command).
 */
package tea.htmlx;

import tea.html.Image;

public class CommandImg extends HtmlX
{
  private String _strCommand ;
  private String _strAlt ;
  public String toString()
  {
    return new Image( "/tea/image/command/" + _nLanguage + "/" + _strCommand + ".gif" , _strAlt ).toString() ;
  }
  public CommandImg( int language , String command )
  {
    super( language ) ;
    _strCommand = command ;
    _strAlt = getString( command ) ;
  }
  public CommandImg( int language , String command , String alt )
  {
    super( language ) ;
    _strCommand = command ;
    _strAlt = alt ;
  }
}
