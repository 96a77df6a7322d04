package tea.entity.site;

import java.sql.SQLException;

import tea.db.DbAdapter;

/**
 * The site's settings, as the license table holds them.
 */
public class License
{
	private String _strWebMaster;
	private int _nWebLanguages;

	public static License getInstance() throws SQLException
	{
		License obj = new License();
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery("SELECT webmaster,weblanguages FROM license");
			if (db.next())
			{
				obj._strWebMaster = db.getString(1);
				obj._nWebLanguages = db.getInt(2);
			}
		} finally
		{
			db.close();
		}
		return obj;
	}

	public String getWebMaster()
	{
		return _strWebMaster;
	}

	/**
	 * The site's languages as a bit mask: bit n is set for language code n.
	 */
	public int getWebLanguages()
	{
		return _nWebLanguages;
	}
}
