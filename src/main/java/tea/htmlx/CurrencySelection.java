/*
 * Renders a table row for picking the currency, posted under the field name Currency. Read-only
 * mode shows a hidden field and the localized name of that one currency; otherwise each
 * Common.CURRENCY entry gets a radio button, with _nCurrency's one checked.
 */
package tea.htmlx;

import tea.html.Cell;
import tea.html.HiddenField;
import tea.html.Radio;
import tea.html.Row;
import tea.html.Text;
import tea.resource.Common;

public class CurrencySelection extends HtmlX
{
	int _nCurrency;
	boolean _blReadOnly;
	
	public String toString()
	{
		Row row = new Row(new Cell(new Text(getString("Currency") + ":"),false));
		Cell cell = new Cell();
		// _nCurrency must index Common.CURRENCY here; an out-of-range value throws.
		if(_blReadOnly)
		{
			cell.add(new HiddenField("Currency",_nCurrency));
			cell.add(new Text(getString(Common.CURRENCY[_nCurrency])));
		}
		else
		{
			for(int i=0; i<Common.CURRENCY.length; i++)
			{
				cell.add(new Radio("Currency",i,(_nCurrency==i)));
				cell.add(new Text(getString(Common.CURRENCY[i])));
			}
		}
		row.add(cell);
		return row.toString();
	}
	
	public CurrencySelection(int nLanguage, int nCurrency, boolean blReadOnly)
	{
		super(nLanguage);
		_nCurrency = nCurrency;
		_blReadOnly = blReadOnly;
	}
}
