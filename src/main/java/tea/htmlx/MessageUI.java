/*
 * Builds the HTML for the messaging pages. getTable wraps a caller-supplied content cell in a
 * three-row layout with folder navigation links and a language chooser. The two selection methods
 * return raw SELECT markup as Text. All labels come from Resource in the session language
 * (ss._nLanguage). Folder and attachment names are passed through escapeHtml before they are
 * placed in option text.
 */
package tea.htmlx;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import tea.entity.member.Message;
import tea.entity.member.MessageFolder;
import tea.html.Anchor;
import tea.html.Cell;
import tea.html.List;
import tea.html.ListItem;
import tea.html.Row;
import tea.html.Table;
import tea.html.Text;
import tea.resource.Resource;
import tea.ui.TeaSession;

public class MessageUI
{
	public MessageUI()
	{
	}

	/**
	 * The table has two columns. The top cell spans both and is left empty. The middle row holds
	 * the navigation list on the left and cellMain on the right. The bottom row holds the language
	 * chooser. cellMain's id and vertical alignment are overwritten here.
	 */
	public static Table getTable(Cell cellMain, Resource res, TeaSession ss, HttpServletRequest request) throws Exception
	{
		Table table = new Table();
		table.setId("MessageTableDiv");

		//Top
		Row rowTop = new Row();
		
		// The column span of 2 matches the two cells of the main row, so the top and bottom rows
		// stretch across the whole table.
		Cell cellTop = new Cell();
		cellTop.setColSpan(2);
		cellTop.setId("MessageTopDiv");
		rowTop.add(cellTop);
		
		Row rowMain = new Row();

		Cell cellLeft = new Cell();
		cellLeft.setId("MessageLeftDiv");
		cellLeft.setVAlign(Cell.VALIGN_TOP);
		cellLeft.add(new Text("<br>"));
			List ul = new List();
				ul.add(new ListItem(new Anchor("Messages?Folder=Inbox", new Text(res.getString(ss._nLanguage, "InboxMessages")))));
				ul.add(new ListItem(new Anchor("Messages?Folder=Sent", new Text(res.getString(ss._nLanguage, "SentMessages")))));
				ul.add(new ListItem(new Anchor("Messages?Folder=Draft", new Text(res.getString(ss._nLanguage, "DraftMessages")))));
				ul.add(new ListItem(new Anchor("Messages?Folder=Trash", new Text(res.getString(ss._nLanguage, "TrashMessages")))));
				ul.add(new ListItem(new Anchor("CGroups", new Text(res.getString(ss._nLanguage, "CGroups")))));
				ul.add(new ListItem(new Anchor("EmailBoxs", new Text(res.getString(ss._nLanguage, "EmailBoxs")))));
				ul.add(new ListItem(new Anchor("EditMessageFolder", new Text(res.getString(ss._nLanguage, "CreateFolders")))));
				ul.add(new ListItem(new Anchor("ManageMessageFolders", new Text(res.getString(ss._nLanguage, "ManageFolders")))));
			cellLeft.add(ul);
		cellLeft.add(new Text("<br><br>"));
		rowMain.add(cellLeft);

		// Callers should not rely on any id they set on cellMain, because this line replaces it.
		cellMain.setId("MessageBodyDiv");
		cellMain.setVAlign(Cell.VALIGN_TOP);
		rowMain.add(cellMain);

		//Bottom
		Row rowBottom = new Row();

		Cell cellBottom = new Cell();
		cellBottom.setColSpan(2);
		cellBottom.setId("MessageBottomDiv");
		cellBottom.setAlign(Cell.ALIGN_CENTER);
		cellBottom.add(new Languages(ss._nLanguage, request));
		rowBottom.add(cellBottom);

		// Rows are added in the order top, main, bottom, which fixes their order on the page.
		table.add(rowTop);
		table.add(rowMain);
		table.add(rowBottom);

		return table;
	}

	public static Text getMessageFolderSelection(Resource res, TeaSession ss) throws Exception
	{						  
		// Choosing an option runs a script that sets form1.act to PutInFolder, copies the folder
		// number into form1.messagefolder and submits. The page must therefore contain a form
		// named form1 with both fields. The selected first option has an empty value and acts as a
		// prompt.
		String strOptionMessageFolder = "<SELECT NAME=\"messageFolderSelect\" onchange=\"form1.act.value='PutInFolder';form1.messagefolder.value=this.value;form1.submit();\">"
			+ "<option selected value=\"\">" + res.getString(ss._nLanguage, "PutInFolder") + "..." + "</option>";
						  
		// The first loop adds every folder returned for the session's _rv._strR, with the folder
		// number as the option value.
		Enumeration enumMessageFolder = MessageFolder.find(ss._rv._strR);
		while(enumMessageFolder.hasMoreElements())
		{
			int nFolder = ((Integer)enumMessageFolder.nextElement()).intValue();
			MessageFolder messageFolder = MessageFolder.find(nFolder);
			strOptionMessageFolder = strOptionMessageFolder
				+ "<option value=\""
				+ nFolder
				+ "\">"
				+ escapeHtml(messageFolder.getName(ss._nLanguage))
				+ "</option>";
		}

		// The second enumeration comes from findMessageFolderLayerx, and each folder is loaded
		// again by number to read its type.
		Enumeration enumMessageFolderLayerx = MessageFolder.findMessageFolderLayerx(ss._rv._strR);
		while(enumMessageFolderLayerx.hasMoreElements())
		{
			int nFolder = ((Integer)enumMessageFolderLayerx.nextElement()).intValue();
			MessageFolder messageFolder = MessageFolder.find(nFolder);
			int nType = messageFolder.getType();
			// only folder types 2 and 3 are offered
			if(nType != 2
				&& nType != 3)
			{
				continue;
			}
			messageFolder.getMember();
			strOptionMessageFolder = strOptionMessageFolder
				+ "<option value=\""
				+ nFolder
				+ "\">"
				+ escapeHtml(messageFolder.getName(ss._nLanguage));
			strOptionMessageFolder = strOptionMessageFolder
				+ "</option>";
		}

		strOptionMessageFolder = strOptionMessageFolder + "</SELECT>";
		return new Text(strOptionMessageFolder);
	}

	public static Text getAttachmentListSelection(int nTopic, Resource res, TeaSession ss) throws Exception
	{						  
		// SIZE 5 renders a list box that shows five rows at once. The first option, with an empty
		// value, is a header.
		String sel = "<SELECT NAME=\"attachmentListSelect\" SIZE=\"5\">"
			+ "<option value=\"\"> ...." + res.getString(ss._nLanguage, "Attachment") + ".... ";

		// A topic of 0 skips the message lookup entirely, leaving only the header option.
		if(nTopic != 0)
		{
			Message message = Message.find(nTopic);
			// Attachments are enumerated only when the count is nonzero. Each option value is the
			// attachment number.
			if(message.countAttachment() != 0)
			{
				Enumeration enumAttachment = message.findAttachment();
				while(enumAttachment.hasMoreElements())
				{
					int nAttachment = ((Integer)enumAttachment.nextElement()).intValue();
					sel = sel
						+ "<option value=\""
						+ nAttachment
						+ "\">"
						+ escapeHtml(message.getAttachmentFileName(nAttachment, ss._nLanguage));
				}
			}
		}

		sel = sel + "</SELECT>";

		return new Text(sel);
	}

	/**
	 * Replaces the five HTML-special characters with entities so text stays text in element
	 * content and quoted attributes, e.g. a<b"c becomes a&lt;b&quot;c. A null input is returned as
	 * null.
	 */
	private static String escapeHtml(String s)
	{
		if(s == null)
			return s;
		StringBuilder sb = new StringBuilder(s.length());
		for(int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch(c)
			{
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
