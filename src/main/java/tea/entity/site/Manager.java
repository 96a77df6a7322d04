/*
 * True when the manager table pairs this member with the community; only the presence of a row
 * counts.
 */
package tea.entity.site;

import java.sql.SQLException;

import tea.db.DbAdapter;

public class Manager
{
	public static boolean isManager(String community, String member) throws SQLException
	{
		return DbAdapter.findInts("SELECT 1 FROM manager WHERE community=? AND member=?", community, member).hasMoreElements();
	}
}
