/*
 * Base for the localized widgets. It stores a language index and resolves keys for that language
 * through one static Resource shared by every subclass.
 */
package tea.htmlx;

import tea.html.HtmlElement;
import tea.resource.Common;
import tea.resource.Resource;

public class HtmlX extends HtmlElement implements Common
{
	public HtmlX(int nLanguage)
	{
		_nLanguage = nLanguage;
	}
	
	protected String getString(String str)
	{
		return r.getString(_nLanguage,str);
	}
	
	private static Resource r = new Resource("tea/htmlx/HtmlX");
	protected int _nLanguage;
}
