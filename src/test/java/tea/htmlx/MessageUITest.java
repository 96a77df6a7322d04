/*
 * Tests MessageUI's folder and attachment drop-downs against rows inserted into the test database,
 * and the frame table that it builds around a page body.
 */
package tea.htmlx;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import tea.entity.RV;
import tea.entity.RVTest;
import tea.html.Cell;
import tea.html.Text;
import tea.resource.Resource;
import tea.ui.TeaSession;

class MessageUITest {

	@Test
	void listsTheMembersFoldersAndTheMessagesAttachments() throws Exception {
		// Folders 901 and 902 belong to mu1. 903 belongs to mu2 but has 2 in its third column and
		// is still listed; 904, with 1, is not.
		RVTest.sql("INSERT INTO messagefolder VALUES(901,'mu1',1),(902,'mu1',1),(903,'mu2',2),(904,'mu2',1)");
		// 901 has a name only in language 1, yet "Work" is listed for a session in language 0, so
		// a name stored in another language is used. 902's name checks that < is escaped.
		RVTest.sql("INSERT INTO messagefolderlayer VALUES(901,1,'Work'),(902,0,'a<b'),(903,0,'Shared'),(904,0,'Private')");
		// Both attachments carry 77, the id the list is asked for, and 912 is named only in
		// language 1.
		RVTest.sql("INSERT INTO attachment VALUES(911,77),(912,77)");
		RVTest.sql("INSERT INTO attachmentlayer VALUES(911,0,'a.doc'),(912,1,'b.doc')");
		TeaSession ss = new TeaSession();
		ss._rv = new RV("mu1");
		Resource res = new Resource();

		String folders = MessageUI.getMessageFolderSelection(res, ss).toString();
		assertTrue(folders.startsWith("<SELECT NAME=\"messageFolderSelect\""), folders);
		assertTrue(folders.endsWith("<option value=\"901\">Work</option><option value=\"902\">a&lt;b</option>"
				+ "<option value=\"903\">Shared</option></SELECT>"), folders);

		String attachments = MessageUI.getAttachmentListSelection(77, res, ss).toString();
		assertTrue(attachments.endsWith("<option value=\"911\">a.doc<option value=\"912\">b.doc</SELECT>"), attachments);
		String none = MessageUI.getAttachmentListSelection(0, res, ss).toString();
		// With no attachments for id 0, the list holds only a "...." placeholder.
		assertTrue(none.endsWith(".... </SELECT>"), none);
	}

	@Test
	void frame() throws Exception
	{
		// With languages 0 and 1 on the site, a session in language 0 gets a bottom cell holding
		// the switch form with a Simplified Chinese button.
		LanguagesTest.siteLanguages(1 | 2);
		TeaSession ss = new TeaSession();
		Cell main = new Cell(new Text("BODY"));
		main.setId("x");
		// The stubbed request supplies the page address that the language form in the bottom cell
		// posts back to.
		String html = MessageUI.getTable(main, new Resource(), ss, LanguagesTest.request()).toString();
		assertTrue(html.startsWith("<table id=\"MessageTableDiv\""), html);
		assertTrue(html.contains("<tr><td id=\"MessageTopDiv\" colspan=\"2\"></td></tr>"), html);
		assertTrue(html.contains("<td id=\"MessageLeftDiv\" valign=\"TOP\"><br><ul>"));
		assertTrue(html.contains("<a href=\"Messages?Folder=Inbox\">Inbox</a>"));
		assertTrue(html.contains("<a href=\"ManageMessageFolders\">Manage folders</a>"));
		assertTrue(html.contains("</ul><br><br></td><td id=\"MessageBodyDiv\" valign=\"TOP\">BODY</td></tr>"));
		assertTrue(html.contains("<td id=\"MessageBottomDiv\" align=\"CENTER\" colspan=\"2\"><form name=\"foSwitchL\""));
		assertTrue(html.contains("id=\"CBSimplifiedChinese\""));
		assertTrue(html.endsWith("</form></td></tr></table>"));
	}
}
