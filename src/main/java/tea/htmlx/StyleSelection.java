/*
 * Renders a form row of "Style" radio buttons whose values index Section.APPLY_STYLE, plus a
 * StyleRoot text field. The organizer and webmaster flags set in the constructor decide which
 * options appear.
 */
package tea.htmlx;

import tea.entity.node.Section;
import tea.html.Break;
import tea.html.Cell;
import tea.html.Radio;
import tea.html.Row;
import tea.html.Text;
import tea.html.TextField;

public class StyleSelection extends HtmlX
{
	int _nStyle;
	boolean _blOrganizer;
	boolean _blWebMaster;

	int _nRoot;

	public String toString()
	{
		Row row = new Row(new Cell(new Text(getString("Style") + ":"),false));
		Cell cell = new Cell();
		
		// Each radio's value is its APPLY_STYLE index, and it is checked when it equals _nStyle.
		cell.add(new Radio("Style", 0, _nStyle == 0));
		cell.add(new Text(getString(Section.APPLY_STYLE[0])));
		
		cell.add(new Radio("Style", 1, 1 == _nStyle));
		cell.add(new Text(getString(Section.APPLY_STYLE[1])));
		
		cell.add(new Radio("Style", 2, 2 == _nStyle));
		cell.add(new Text(getString(Section.APPLY_STYLE[2])));

		// Options 3 and 4 appear for organizers or webmasters, and 5 and 6 only for webmasters. A
		// plain user whose stored style is 5 sees 0, 1, 2 and 7 with none checked.
		if(_blOrganizer || _blWebMaster)
		{
			cell.add(new Break());

			cell.add(new Radio("Style", 3, 3 == _nStyle));
			cell.add(new Text(getString(Section.APPLY_STYLE[3])));

			cell.add(new Radio("Style", 4, 4 == _nStyle));
			cell.add(new Text(getString(Section.APPLY_STYLE[4])));
		}
		
		if(_blWebMaster)
		{
			cell.add(new Break());

			cell.add(new Radio("Style", 5, 5 == _nStyle));
			cell.add(new Text(getString(Section.APPLY_STYLE[5])));

			cell.add(new Radio("Style", 6, 6 == _nStyle));
			cell.add(new Text(getString(Section.APPLY_STYLE[6])));
		}
		// Option 7 is always shown, after any role-dependent options.
		cell.add(new Radio("Style", 7, 7 == _nStyle));
		cell.add(new Text(getString(Section.APPLY_STYLE[7])));

		//StyleRoot
		cell.add(new TextField("StyleRoot", _nRoot, 5));

		row.add(cell);

		return row.toString();
	}

	/**
	 * _nRoot stays 0 here, so the StyleRoot field shows 0.
	 */
	public StyleSelection(int nLang, int nStyle, boolean blOrganizer, boolean blWebMaster)
	{
		super(nLang);
		_nStyle = nStyle;
		_blOrganizer = blOrganizer;
		_blWebMaster = blWebMaster;
	}

	public StyleSelection(int nLang, int nStyle, int nRoot, boolean blOrganizer, boolean blWebMaster)
	{
		super(nLang);
		_nStyle = nStyle;
		_nRoot = nRoot;
		_blOrganizer = blOrganizer;
		_blWebMaster = blWebMaster;
	}
}
