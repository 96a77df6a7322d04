/*
 * Wraps stored text in an HTML comment that closes after a // line.
 */
package tea.html;

public class Comment extends HtmlElement{
	private String _strComment;
	public synchronized String toString(){
		return "\n<!--\n"+_strComment+"\n// -->\n";
	}
	public Comment(String comment){
		_strComment = comment;
	}
}
