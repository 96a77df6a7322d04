/*
 * Holds width, height, align and valign for table parts; align and valign are indexes into
 * HtmlElement.ALIGN that Row writes only when non-zero.
 */
package tea.html;

public abstract class TableElement extends HtmlElement {

	protected String _strWidth = null;

	protected String _strHeight;

	protected int _nAlign = 0;

	protected int _nVAlign = 0;

	public void setAlign(final int nAlign) {
		this._nAlign = nAlign;
	}

	public void setVAlign(final int nvAlign) {
		this._nVAlign = nvAlign;
	}

	public void setWidth(final String width) {
		this._strWidth = width;
	}

	public void setHeight(final String height) {

		this._strHeight = height;
	}

	public TableElement() {
	}

	public TableElement(final HtmlElement htmlelement) {
		super(htmlelement);
	}

}
