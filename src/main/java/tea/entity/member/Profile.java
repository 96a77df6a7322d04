package tea.entity.member;

import java.sql.SQLException;

import tea.db.DbAdapter;

public class Profile
{
	public static boolean isExisted(String member) throws SQLException
	{
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery("SELECT member FROM profile WHERE member=?", member);
			return db.next();
		} finally
		{
			db.close();
		}
	}
}
