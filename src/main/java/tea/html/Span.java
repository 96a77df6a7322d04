/*
 * Renders a span with an optional id, writing the raw content string first when there is one and
 * then each child in order, so a span built from text and later given children writes both.
 */
package tea.html;

import java.util.Enumeration;

public class Span extends HtmlElement {

	protected String _strContent;

	public synchronized String toString() {

		final StringBuffer stringbuffer = new StringBuffer();
		stringbuffer.append("<span");
		if (_strId != null) stringbuffer.append(" id=").append(citeHtml(_strId));

		stringbuffer.append(">");

		if (_strContent != null) stringbuffer.append(_strContent);
		for (final Enumeration enumeration = _vContents.elements(); enumeration.hasMoreElements();) {
			final HtmlElement htmlelement = (HtmlElement) enumeration.nextElement();
			stringbuffer.append(htmlelement.toString());
		}

		stringbuffer.append("</span>");
		return stringbuffer.toString();
	}

	public Span(String content) {
		_strContent = content;
	}

	public Span(HtmlElement htmlelement) {
		super(htmlelement);
	}

	public Span() {
	}
}
