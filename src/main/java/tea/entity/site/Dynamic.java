/*
 * Notes at find time whether a dynamic type's row exists, then looks up its name per language on
 * each getName call.
 */
package tea.entity.site;

import java.sql.SQLException;

import tea.db.DbAdapter;

/**
 * A node type that a community defines itself; its ids start at 1024.
 */
public class Dynamic
{
	private int _nDynamic;
	private boolean _blExists;

	public static Dynamic find(int dynamic) throws SQLException
	{
		Dynamic obj = new Dynamic();
		obj._nDynamic = dynamic;
		// SELECT 1 is used only to see whether any row comes back; its value is never read.
		obj._blExists = DbAdapter.findInts("SELECT 1 FROM dynamic WHERE dynamic=?", dynamic).hasMoreElements();
		return obj;
	}

	public boolean isExists()
	{
		return _blExists;
	}

	public String getName(int language) throws SQLException
	{
		return DbAdapter.getLayer("SELECT name FROM dynamiclayer WHERE dynamic=?", _nDynamic, language);
	}
}
