/*
 * True when the profile table holds a row for the member; the selected constant is never read.
 */
package tea.entity.member;

import java.sql.SQLException;

import tea.db.DbAdapter;

public class Profile
{
	public static boolean isExisted(String member) throws SQLException
	{
		return DbAdapter.findInts("SELECT 1 FROM profile WHERE member=?", member).hasMoreElements();
	}
}
