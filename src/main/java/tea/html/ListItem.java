/*
 * Renders one li tag with an optional quoted id around the output of its children in insertion
 * order; the one-argument constructor starts it with a single child and skips a null one.
 */
package tea.html;

import java.util.Enumeration;

public class ListItem extends HtmlElement {

	public ListItem() {
	}

	public ListItem(final HtmlElement htmlelement) {
		super(htmlelement);
	}

	public synchronized String toString() {
		final StringBuffer stringbuffer = new StringBuffer();
		stringbuffer.append("<li");
		if (_strId != null) stringbuffer.append(" id=").append(citeHtml(_strId));
		stringbuffer.append(">");
		for (final Enumeration enumeration = _vContents.elements(); enumeration.hasMoreElements();) {
			final HtmlElement htmlelement = (HtmlElement) enumeration.nextElement();
			stringbuffer.append(htmlelement.toString());
		}
		stringbuffer.append("</li>");
		return stringbuffer.toString();
	}

}
