/*
 * Renders a table, wrapped in a div when an align or a div id is set, with an optional caption
 * row, an optional header row and then each child in order. Cell spacing and cell padding are
 * always written, even at zero, while border, cols, width and height appear only when set. The
 * class comes from HtmlElement's setClass.
 */
package tea.html;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class Table extends HtmlElement {

	private int _nCellPadding = 0;

	private int _nCellSpacing = 0;

	private int _nBorder      = 0;

	private int _nCols        = 0;

	private int _nAlign       = 0;

	private String _strWidth  = null;

	private String _strHeight;

	private String _strCaption = null;

	private String _strDivId  = null;

	/**
	 * Shadows HtmlElement's field; Table's setTitle writes this one, and toString turns it into
	 * header cells.
	 */
	private String _strTitle  = null;

	public Table() {
	}

	public void setCaption(final String _strCaption) {
		this._strCaption = _strCaption;
	}

	public void setCols(final int _nCols) {
		this._nCols = _nCols;
	}

	public Table(final HtmlElement htmlelement, final String divId, final String id, final int cellPadding) {
		super(htmlelement);
		setDivId(divId);
		setId(id);
		setCellPadding(cellPadding);
	}

	public Table(final String caption) {
		this();
		setCaption(caption);
	}

	public void setBorder(final int border) {
		_nBorder = border;
	}

	public synchronized String toString() {
		final StringBuffer stringbuffer = new StringBuffer();
		// The closing div below uses the same condition, so the two div tags stay paired.
		if (_nAlign != 0 || _strDivId != null) {
			stringbuffer.append("<div");
			// The align value must stay within 0..5 for the ALIGN lookup.
			if (_nAlign != 0) stringbuffer.append(" align=").append(citeHtml(ALIGN[_nAlign]));
			if (_strDivId != null) stringbuffer.append(" id=").append(citeHtml(_strDivId));
			stringbuffer.append(">");
		}
		stringbuffer.append("<table");
		if (_strId != null) stringbuffer.append(" id=").append(citeHtml(_strId));
		if (_strClass != null) stringbuffer.append(" class=").append(citeHtml(_strClass));
		if (_nBorder != 0) stringbuffer.append(" border=\"").append(_nBorder).append("\"");
		stringbuffer.append(" cellspacing=\"").append(_nCellSpacing).append("\"");
		stringbuffer.append(" cellpadding=\"").append(_nCellPadding).append("\"");
		// A width or height made only of spaces counts as unset, so " " writes nothing.
		if (_strWidth != null && _strWidth.trim().length() != 0) stringbuffer.append(" width=").append(citeHtml(_strWidth));
		if (_strHeight != null && _strHeight.trim().length() != 0) stringbuffer.append(" height=").append(citeHtml(_strHeight));
		if (_nCols != 0) stringbuffer.append(" cols=\"").append(_nCols).append("\"");
		stringbuffer.append(">");

		// The caption is appended as given, not through citeHtml, inside one cell spanning 10
		// columns.
		if (_strCaption != null) stringbuffer.append("<tr id=\"tablecaption\"><td colspan=\"10\">").append(_strCaption)
				.append("</td></tr>");
		if (_strTitle != null) {
			// Each newline-separated part becomes one th, so "Name\nAge" gives
			// <th>Name</th><th>Age</th>, and StringTokenizer skips empty parts.
			final StringTokenizer st = new StringTokenizer(_strTitle, "\n");
			stringbuffer.append("<tr id=\"TableHeader\">");
			while (st.hasMoreTokens()) {
				stringbuffer.append("<th>").append(st.nextToken()).append("</th>");
			}
			stringbuffer.append("</tr>");
		}

		for (final Enumeration enumeration = _vContents.elements(); enumeration.hasMoreElements();) {
			final HtmlElement htmlelement = (HtmlElement) enumeration.nextElement();
			stringbuffer.append(htmlelement.toString());
		}

		stringbuffer.append("</table>");
		if (_nAlign != 0 || _strDivId != null) stringbuffer.append("</div>");
		return stringbuffer.toString();
	}

	public void setCellSpacing(final int cellSpacing) {
		_nCellSpacing = cellSpacing;
	}

	public void setTitle(final String title) {
		_strTitle = title;
	}

	public synchronized void setDivId(final String divId) {
		_strDivId = divId;
	}

	public void setCellPadding(final int cellPadding) {
		_nCellPadding = cellPadding;
	}

	public void setWidth(final String width) {
		_strWidth = width;
	}

	public void setHeight(final String height) {

		this._strHeight = height;
	}

	public void setAlign(final int nAlign) {
		this._nAlign = nAlign;
	}
}
