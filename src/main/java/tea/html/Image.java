/*
 * Renders one self-closing img tag with a fixed zero border, quoting src and each optional
 * attribute that a setter has filled.
 */
package tea.html;

public class Image extends HtmlElement {

	private String _strSrc    = null;

	private String _strAlt    = null;

	/**
	 * Index into ALIGN; zero leaves the align attribute out.
	 */
	private int _nAlign = ALIGN_DEFAULT;

	private String _width;

	private String _height;

	public Image() {
	}

	public Image(final String src) {
		setSrc(src);
	}

	public Image(final String src, final String alt) {
		this();
		setSrc(src);
		setAlt(alt);
	}

	public Image(final String src, final String alt, final int align) {
		this();
		setSrc(src);
		setAlt(alt);
		setAlign(align);
	}

	public void setAlign(final int align) {
		_nAlign = align;
	}

	public void setSrc(final String src) {
		_strSrc = src;
	}

	public void setAlt(final String alt) {
		_strAlt = alt;
	}

	public void setWidth(final String width) {
		this._width = width;
	}

	/**
	 * The int overloads store the number as text, so both forms render alike, for example 120
	 * gives width="120".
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
		// src is written even when unset, and a null src renders as src="" because citeHtml
		// returns empty quotes for null.
		final StringBuffer stringbuffer = new StringBuffer("<img border=\"0\" src=").append(citeHtml(_strSrc));
		if (_strId != null) stringbuffer.append(" id=").append(citeHtml(_strId));
		if (_strAlt != null) stringbuffer.append(" alt=").append(citeHtml(_strAlt));
		// Only a non-zero align is written, for example ALIGN_RIGHT (3) renders align="RIGHT".
		if (_nAlign != 0)
			stringbuffer.append(" align=").append(citeHtml(ALIGN[_nAlign]));
		if (_width != null) stringbuffer.append(" width=").append(citeHtml(_width));
		if (_height != null) stringbuffer.append(" height=").append(citeHtml(_height));
		if (_strOnClick != null) stringbuffer.append(" onclick=").append(citeHtml(_strOnClick));
		stringbuffer.append("/>");
		return stringbuffer.toString();
	}

}
