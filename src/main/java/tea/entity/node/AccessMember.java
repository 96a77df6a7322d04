package tea.entity.node;

import java.sql.SQLException;

import tea.db.DbAdapter;

/**
 * A member's access to a node.
 */
public class AccessMember
{
	private String _strProvider = "/"; // the serial ids the member provides, as "/s/s/"

	public static AccessMember find(int node, String member) throws SQLException
	{
		AccessMember obj = new AccessMember();
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery("SELECT provider FROM accessmember WHERE node=? AND member=?", node, member);
			if (db.next())
				obj._strProvider = db.getString(1);
		} finally
		{
			db.close();
		}
		return obj;
	}

	public boolean isProvider(int serialId)
	{
		return _strProvider != null && _strProvider.indexOf("/" + serialId + "/") != -1;
	}
}
