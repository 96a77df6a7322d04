package tea.ui;

import tea.entity.RV;

/**
 * The page's session: its language and the user, as the page sets them.
 */
public class TeaSession
{
	public int _nLanguage;
	public RV _rv;
}
