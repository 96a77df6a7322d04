package tea.entity.site;

import java.sql.SQLException;
import java.util.Date;

import tea.db.DbAdapter;
import tea.entity.RV;

/**
 * A member's ("member" or "member/associate") subscription to a community.
 */
public class Subscriber
{
	private Date _dTerm;

	public static Subscriber find(String community, RV rv) throws SQLException
	{
		Subscriber obj = new Subscriber();
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery("SELECT term FROM subscriber WHERE community=? AND rv=?", community, rv.toString());
			if (db.next())
				obj._dTerm = db.getDate(1);
		} finally
		{
			db.close();
		}
		return obj;
	}

	/**
	 * The date the subscription runs to; null when there is none.
	 */
	public Date getTerm()
	{
		return _dTerm;
	}
}
