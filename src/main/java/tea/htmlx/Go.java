/*
 * Renders a centered row of wizard buttons. Back is left out on FIRST_GO, Next is left out on
 * LAST_GO, and Finish always appears.
 */
package tea.htmlx;

import tea.html.Button;
import tea.html.Paragraph;

public class Go extends HtmlX
{
	public static final int FIRST_GO		= 0;
	public static final int LAST_GO			= 1;
	public static final int NORMAL_GO		= 2;
	
	private int _nPage;
	
	public String toString()
	{
		Paragraph paragraph = new Paragraph();
		paragraph.setAlign(ALIGN_CENTER);
		if(_nPage!=FIRST_GO) paragraph.add(new Button("GoBack",getString("GoBack"),null));
		if(_nPage!=LAST_GO) paragraph.add(new Button("GoNext",getString("GoNext"),null));
		paragraph.add(new Button("GoFinish",getString("GoFinish"),null));
		return paragraph.toString();
	}
	
	public Go(int nLanguage, int nPage)
	{
		super(nLanguage);
		_nPage = nPage;
	}
	
	/**
	 * Defaults to NORMAL_GO, which matches neither check, so all three buttons appear.
	 */
	public Go(int nLanguage)
	{
		this(nLanguage,NORMAL_GO);
	}
}
