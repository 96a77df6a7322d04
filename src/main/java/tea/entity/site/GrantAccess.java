package tea.entity.site;

import java.sql.SQLException;

import tea.db.DbAdapter;

public class GrantAccess
{
	public static boolean isGrantAccess(String community, String member) throws SQLException
	{
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery("SELECT member FROM grantaccess WHERE community=? AND member=?", community, member);
			return db.next();
		} finally
		{
			db.close();
		}
	}
}
