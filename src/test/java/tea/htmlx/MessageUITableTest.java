package tea.htmlx;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import tea.html.Cell;
import tea.html.Text;
import tea.resource.Resource;
import tea.ui.TeaSession;

class MessageUITableTest
{
	@Test
	void frame() throws Exception
	{
		LanguagesTest.siteLanguages(1 | 2);
		TeaSession ss = new TeaSession();
		Cell main = new Cell(new Text("BODY"));
		main.setId("x");
		String html = MessageUI.getTable(main, new Resource(), ss, LanguagesTest.request()).toString();
		assertTrue(html.startsWith("<table id=\"MessageTableDiv\""), html);
		assertTrue(html.contains("<tr><td id=\"MessageTopDiv\" colspan=\"2\"></td></tr>"), html);
		assertTrue(html.contains("<td id=\"MessageLeftDiv\" valign=\"TOP\"><br><ul>"));
		assertTrue(html.contains("<a href=\"Messages?Folder=Inbox\">InboxMessages</a>"));
		assertTrue(html.contains("<a href=\"ManageMessageFolders\">ManageFolders</a>"));
		assertTrue(html.contains("</ul><br><br></td><td id=\"MessageBodyDiv\" valign=\"TOP\">BODY</td></tr>"));
		assertTrue(html.contains("<td id=\"MessageBottomDiv\" align=\"CENTER\" colspan=\"2\"><form name=\"foSwitchL\""));
		assertTrue(html.contains("id=\"CBSimplifiedChinese\""));
		assertTrue(html.endsWith("</form></td></tr></table>"));
	}
}
