/*
 * Extends FileInput's rendered form rows with picture settings: optional click URL and two source
 * URL fields, then alt text and alignment radios. Which optional rows appear depends on which
 * constructor was used, through the boolean flags. The alt text and alignment rows are always
 * output.
 */
package tea.htmlx;

import tea.html.Cell;
import tea.html.HtmlElement;
import tea.html.Radio;
import tea.html.Row;
import tea.html.Text;
import tea.html.TextField;

public class PictureInput extends FileInput
{
	private String _strClickUrl;
	private String _strAlt;
	private int _nAlign;
	private boolean _blClickUrl;
	private String _strSrcUrl;
	private String _strSrcUrlx;
	private boolean _blSrcUrl;
	private boolean _blSrcUrlx;
 
	/**
	 * The parent's markup comes first, then each enabled row in a fixed order: ClickUrl, SrcUrl,
	 * SrcUrlx, Alt, Align.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
 
		buffer.append(super.toString());
 
		// Each optional row pairs a label cell with a TextField named after the setting, so the
		// submitted parameter names are ClickUrl, SrcUrl and SrcUrlx.
		if (_blClickUrl)
		{
			Row row = new Row(new Cell(new Text(getString("ClickUrl") + ":"),true));
			row.add(new Cell(new TextField("ClickUrl", _strClickUrl, 40, 255)));
			buffer.append(row);
		}
 
		if (_blSrcUrl)
		{
			Row row = new Row(new Cell(new Text(getString("SrcUrl") + ":"),true));
			row.add(new Cell(new TextField("SrcUrl", _strSrcUrl, 40, 255)));
			buffer.append(row);
		}
 
		if (_blSrcUrlx)
		{
			Row row = new Row(new Cell(new Text(getString("SrcUrlx") + ":"),true));
			row.add(new Cell(new TextField("SrcUrlx", _strSrcUrlx, 40, 255)));
			buffer.append(row);
		}
 
		Row row = new Row(new Cell(new Text(getString("Alt") + ":"),true));
		row.add(new Cell(new TextField("Alt", _strAlt, 40, 255)));
		buffer.append(row);

		Row rowAlign = new Row(new Cell(new Text(getString("Align") + ":"), true));

		Cell cellRadio = new Cell();
		// One Align radio is added per HtmlElement.ALIGN entry, with the index as its value. The
		// radio equal to _nAlign is checked. If _nAlign is out of range, no radio is checked.
		for (int nLoop = 0; nLoop < HtmlElement.ALIGN.length; nLoop++) 
		{
			cellRadio.add(new Radio("Align", nLoop, nLoop == _nAlign));
			cellRadio.add(new Text(getString(HtmlElement.ALIGN[nLoop])));
		}
		rowAlign.add(cellRadio);

		buffer.append(rowAlign);

		return buffer.toString();
	}

	public PictureInput(int nLang, String strName, int nSize, String strClickUrl, String strAlt, int nAlign)
	{
		super(nLang, strName, nSize);
		_strClickUrl = strClickUrl;
		_strAlt = strAlt;
		_nAlign = nAlign;
 
		_blClickUrl = true;
	}
 
	/**
	 * With this constructor the ClickUrl row is hidden. Both source URL flags stay false, as they
	 * do with the first constructor.
	 */
	public PictureInput(int nLang, String strName, int nSize, String strAlt, int nAlign)
	{
		super(nLang, strName, nSize);
		_strClickUrl = null;
		_strAlt = strAlt;
		_nAlign = nAlign;
 
		_blClickUrl = false;
	}
 
	/**
	 * This is the only constructor that turns on the SrcUrl and SrcUrlx rows. All three optional
	 * rows are shown.
	 */
	public PictureInput(int nLang, String strName, int nSize, String strClickUrl, String strAlt, int nAlign, String strSrcUrl, String strSrcUrlx)
	{
		super(nLang, strName, nSize);
		_strClickUrl = strClickUrl;
		_strAlt = strAlt;
		_nAlign = nAlign;
 
		_blClickUrl = true;
		_strSrcUrl = strSrcUrl;
		_blSrcUrl = true;
		_strSrcUrlx = strSrcUrlx;
		_blSrcUrlx = true;
	}
}
