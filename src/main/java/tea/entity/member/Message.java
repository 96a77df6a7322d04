/*
 * Wraps a message id without reading the database, so each method below queries on its own
 * connection. A message id with no rows gives a count of zero and an empty enumeration.
 */
package tea.entity.member;

import java.sql.SQLException;
import java.util.Enumeration;

import tea.db.DbAdapter;

/**
 * A message, with its attachments.
 */
public class Message
{
	private int _nMessage;

	public static Message find(int message)
	{
		Message obj = new Message();
		obj._nMessage = message;
		return obj;
	}

	public int countAttachment() throws SQLException
	{
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery("SELECT COUNT(*) FROM attachment WHERE message=?", _nMessage);
			// COUNT(*) yields exactly one row, so next() is called without checking its result.
			db.next();
			return db.getInt(1);
		} finally
		{
			db.close();
		}
	}

	/**
	 * The ids of the message's attachments, as Integers.
	 */
	public Enumeration findAttachment() throws SQLException
	{
		return DbAdapter.findInts("SELECT attachment FROM attachment WHERE message=? ORDER BY attachment", _nMessage);
	}

	public String getAttachmentFileName(int attachment, int language) throws SQLException
	{
		// Null when the attachment has no file name in any language.
		return DbAdapter.getLayer("SELECT filename FROM attachmentlayer WHERE attachment=?", attachment, language);
	}
}
