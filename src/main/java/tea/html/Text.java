package tea.html;

import java.util.Enumeration;

/**
 * Plain content: the string is written as given, unescaped, followed by the added children.
 */
public class Text extends HtmlElement {

	private String _strText;

	public Text() {
	}

	public Text(final String text) {
		_strText = text;
	}

	public synchronized String toString() {
		final StringBuffer stringbuffer = new StringBuffer();
		if (_strText != null) stringbuffer.append(_strText);
		for (final Enumeration enumeration = _vContents.elements(); enumeration.hasMoreElements();) {
			stringbuffer.append(enumeration.nextElement().toString());
		}
		return stringbuffer.toString();
	}

}
