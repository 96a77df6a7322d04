/*
 * Renders a textarea whose name is always quoted, whose rows, cols and class appear only when set,
 * and whose initial value is escaped as element text. It keeps its own name and value fields
 * rather than InputElement's.
 */
package tea.html;

public class TextArea extends HtmlElement {

	private int _nRows = 0;

	private int _nCols = 0;

	private String _strName = null;

	private String _strValue = null;

	public TextArea() {
	}

	public TextArea(final String name, final String value, final int rows, final int cols) {
		this();
		_strName = name;
		_strValue = value;
		_nRows = rows;
		_nCols = cols;
	}

	public synchronized String toString() {
		final StringBuffer stringbuffer = new StringBuffer("<textarea name=").append(citeHtml(_strName));
		// Zero means unset, so a TextArea built with rows 0 leaves rows and cols to the browser's
		// defaults.
		if (_nRows != 0) stringbuffer.append(" rows=\"").append(_nRows).append("\"");
		if (_nCols != 0) stringbuffer.append(" cols=\"").append(_nCols).append("\"");
		if (_strClass != null) stringbuffer.append(" class=").append(citeHtml(_strClass));
		stringbuffer.append(">");
		// The value goes through htmlToText, so a value containing </textarea> is written as
		// &lt;/textarea> and stays inside the element.
		if (_strValue != null) stringbuffer.append(htmlToText(_strValue));
		stringbuffer.append("</textarea>");
		return stringbuffer.toString();
	}

}
