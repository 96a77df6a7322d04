/*
 * Renders a Hint table row with one radio button per HINT entry, each followed by its HintImg; the
 * radio at _nHint is checked.
 */
package tea.htmlx;

import tea.html.Cell;
import tea.html.Radio;
import tea.html.Row;
import tea.html.Text;

public class HintSelection extends HtmlX
{
	/**
	 * Must stay in the same order as HintImg.HINT, because the radio index i is also passed to
	 * HintImg.
	 */
	public static final String[] HINT = {"Note","News","Idea","Question","Warning","More","Feedback","Agree","Disagree","Smile","Sad","Angry"};
	public static final int AGREE = 7;
	public static final int DISAGREE = 8;
	
	int _nHint;

	public HintSelection(int nLanguage, int nHint)
	{
		super(nLanguage);
		_nHint = nHint;
	}

	public String toString()
	{
		Row row = new Row(new Cell(new Text(getString("Hint") + ":"),true));
		Cell cell = new Cell();
		for(int i=0; i<HINT.length; i++)
		{
			cell.add(new Radio("Hint",i,(_nHint==i)));
			cell.add(new HintImg(i));
		}
		row.add(cell);
		return row.toString();
	}
}
