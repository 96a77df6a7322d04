/*
 * Reads folder ids and single folder rows from the messagefolder table. find(int) fills the member
 * and type once, while getName queries messagefolderlayer on each call through DbAdapter.getLayer,
 * which falls back to another stored language.
 */
package tea.entity.member;

import java.sql.SQLException;
import java.util.Enumeration;

import tea.db.DbAdapter;

/**
 * A member's folder of messages.
 */
public class MessageFolder
{
	private int _nMessageFolder;
	private String _strMember;
	private int _nType;

	/**
	 * The ids of the member's own folders, as Integers.
	 */
	public static Enumeration find(String member) throws SQLException
	{
		return DbAdapter.findInts("SELECT messagefolder FROM messagefolder WHERE member=? ORDER BY messagefolder", member);
	}

	/**
	 * The ids of the other members' folders, as Integers.
	 */
	public static Enumeration findMessageFolderLayerx(String member) throws SQLException
	{
		// Matches every row whose member differs, so the folders of all other members come back in
		// one list.
		return DbAdapter.findInts("SELECT messagefolder FROM messagefolder WHERE member<>? ORDER BY messagefolder", member);
	}

	public static MessageFolder find(int messagefolder) throws SQLException
	{
		MessageFolder obj = new MessageFolder();
		obj._nMessageFolder = messagefolder;
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery("SELECT member,type FROM messagefolder WHERE messagefolder=?", messagefolder);
			// An unknown id leaves the member null and the type 0, with no sign that the row is
			// missing.
			if (db.next())
			{
				obj._strMember = db.getString(1);
				obj._nType = db.getInt(2);
			}
		} finally
		{
			db.close();
		}
		return obj;
	}

	public String getName(int language) throws SQLException
	{
		return DbAdapter.getLayer("SELECT name FROM messagefolderlayer WHERE messagefolder=?", _nMessageFolder, language);
	}

	public int getType()
	{
		return _nType;
	}

	public String getMember()
	{
		return _strMember;
	}
}
