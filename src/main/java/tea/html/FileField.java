/*
 * Renders a file upload input with the inherited name, adding a class attribute only when one is
 * set.
 */
package tea.html;

public class FileField extends InputElement {
  public synchronized String toString()
  {
    StringBuffer sb = new StringBuffer("<input type=\"FILE\" name=\""+_strName+"\"");
    if(_strClass!=null)
      sb.append(" class=\""+_strClass+"\"");
    sb.append( "/>" );
    return sb.toString();
  }
  public FileField() { super(); }
  public FileField(String name){
    super();
    setName(name);
  }
}
