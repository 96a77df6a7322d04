/*
 * Renders a centered paragraph with Grant and Deny buttons, each labelled from the localized
 * string of the same key.
 */
package tea.htmlx;

import tea.html.Button;
import tea.html.Paragraph;

public class GrantDeny extends HtmlX
{
	public String toString()
	{
		Paragraph paragraph = new Paragraph();
		paragraph.setAlign(ALIGN_CENTER);
		paragraph.add(new Button("Grant",getString("Grant"),null));
		paragraph.add(new Button("Deny",getString("Deny"),null));
		return paragraph.toString();
	}
	
	public GrantDeny(int nLanguage)
	{
		super(nLanguage);
	}
}
