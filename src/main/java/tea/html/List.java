/*
 * Renders an ordered or unordered list: one flag picks ol or ul, an optional type and an optional
 * id are quoted into the opening tag, and each child is rendered in order before the closing tag.
 * Any HtmlElement child is accepted, such as a ListItem.
 */
package tea.html;

import java.util.Enumeration;

public class List extends HtmlElement {

	private boolean _blOrdered = false;

	private String _strListType = null;

	public void setType(String _strListType) {
		this._strListType = _strListType;
	}

	public List() {
	}

	public void setOrdered(boolean ordered) {
		_blOrdered = ordered;
	}

	public synchronized String toString() {
		final StringBuffer stringbuffer = new StringBuffer();
		if (_blOrdered)
			stringbuffer.append("<ol");
		else
			stringbuffer.append("<ul");

		if (_strListType != null) stringbuffer.append(" type=").append(citeHtml(_strListType));

		if (_strId != null) stringbuffer.append(" id=").append(citeHtml(_strId));

		stringbuffer.append(">");
		for (final Enumeration enumeration = _vContents.elements(); enumeration.hasMoreElements();) {
			final HtmlElement htmlelement = (HtmlElement) enumeration.nextElement();
			stringbuffer.append(htmlelement.toString());
		}

		// Reads the same flag as the opening tag, so the closing tag always matches it.
		if (_blOrdered)
			stringbuffer.append("</ol>");
		else
			stringbuffer.append("</ul>");
		return stringbuffer.toString();
	}

}
