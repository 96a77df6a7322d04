package tea.html;

/**
 * Renders a self-closing img tag with border 0. Child contents are never rendered.
 */
public class Image extends HtmlElement {

	private String _strSrc    = null;

	private String _strAlt    = null;

	private int _nAlign = ALIGN_DEFAULT;

	private String _width;

	private String _height;

	public Image() {
	}

	public Image(final String s) {
		setSrc(s);
	}

	public Image(final String s, final String s1) {
		this();
		setSrc(s);
		setAlt(s1);
	}

	public Image(final String s, final String s1, final int i) {
		this();
		setSrc(s);
		setAlt(s1);
		setAlign(i);
	}

	public void setAlign(final int i) {
		_nAlign = i;
	}

	public void setSrc(final String s) {
		_strSrc = s;
	}

	public void setAlt(final String s) {
		_strAlt = s;
	}

	public void setWidth(final String width) {
		this._width = width;
	}

	/**
	 * Stores the decimal text, so 120 renders as width="120".
	 */
	public void setWidth(final int width) {
		this._width = String.valueOf(width);
	}

	public void setHeight(final String height) {
		this._height = height;
	}

	public void setHeight(final int height) {
		this._height = String.valueOf(height);
	}

	public String toString() {
		// src is always written, as "" when unset, because citeHtml quotes null as empty.
		final StringBuffer stringbuffer = new StringBuffer("<img border=\"0\" src=").append(citeHtml(_strSrc));
		if (_strId != null) stringbuffer.append(" id=").append(citeHtml(_strId));
		if (_strAlt != null) stringbuffer.append(" alt=").append(citeHtml(_strAlt));
		// Align indexes ALIGN, so ALIGN_CENTER gives align="CENTER". 0 (ALIGN_DEFAULT) leaves the
		// attribute off.
		if (_nAlign != 0)
			stringbuffer.append(" align=").append(citeHtml(ALIGN[_nAlign]));
		if (_width != null) stringbuffer.append(" width=").append(citeHtml(_width));
		if (_height != null) stringbuffer.append(" height=").append(citeHtml(_height));
		if (_strOnClick != null) stringbuffer.append(" onclick=").append(citeHtml(_strOnClick));
		stringbuffer.append("/>");
		return stringbuffer.toString();
	}

}
