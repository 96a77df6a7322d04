package tea.entity.site;

import java.sql.SQLException;

import tea.db.DbAdapter;

/**
 * A community's license.
 */
public class CLicense
{
	private String _strType = "/";

	public static CLicense find(String community) throws SQLException
	{
		CLicense obj = new CLicense();
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery("SELECT type FROM clicense WHERE community=?", community);
			if (db.next())
				obj._strType = db.getString(1);
		} finally
		{
			db.close();
		}
		return obj;
	}

	/**
	 * The node types the community may use, as "/t/t/.../"; "/" when it has none.
	 */
	public String getType()
	{
		return _strType;
	}
}
