/*
 * True when the grantaccess table holds the community-member pair; no row means no access.
 */
package tea.entity.site;

import java.sql.SQLException;

import tea.db.DbAdapter;

public class GrantAccess
{
	public static boolean isGrantAccess(String community, String member) throws SQLException
	{
		return DbAdapter.findInts("SELECT 1 FROM grantaccess WHERE community=? AND member=?", community, member).hasMoreElements();
	}
}
