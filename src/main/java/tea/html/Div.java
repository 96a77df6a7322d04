/*
 * Renders a div with an optional id and style. Its content comes from two sources: a plain string
 * from the string constructor and the inherited element list.
 */
package tea.html;

import java.util.Enumeration;

public class Div extends HtmlElement {
	protected String _strContent;
	/**
	 * Output the div as a string
	 */
	public synchronized String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<div");
		if( _strId != null ) sb.append( " id=" + "\"" +_strId + "\"" );
		if( _strStyle != null ) sb.append( " style=\""+_strStyle+"\"" );
		sb.append(">");
		// The string content is written before any child elements, so both appear when both are
		// set.
		if( _strContent != null )
		{
			sb.append(_strContent);
		}
		for(Enumeration enumeration = _vContents.elements(); enumeration.hasMoreElements();){
			sb.append(((HtmlElement)enumeration.nextElement()).toString());
		}
		sb.append("</div>");
		return sb.toString();
	}
	public Div(String content)
	{
		_strContent = content;
	}
	public Div(HtmlElement content)
	{
		super(content);
	}
	public Div()
	{
	}
}
