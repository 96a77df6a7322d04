/*
 * True when the organizer table pairs this member with the community; only the presence of a row
 * counts.
 */
package tea.entity.site;

import java.sql.SQLException;

import tea.db.DbAdapter;

public class Organizer
{
	public static boolean isOrganizer(String community, String member) throws SQLException
	{
		return DbAdapter.findInts("SELECT 1 FROM organizer WHERE community=? AND member=?", community, member).hasMoreElements();
	}
}
