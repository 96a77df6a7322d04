/*
 * Lists alias ids and loads one alias's node type, noting whether its row exists. Names come per
 * language from typealiaslayer on each getName call.
 */
package tea.entity.site;

import java.sql.SQLException;
import java.util.Enumeration;

import tea.db.DbAdapter;

/**
 * Another name for a node type.
 */
public class TypeAlias
{
	private int _nTypeAlias;
	private boolean _blExists;
	private int _nType;

	/**
	 * Every alias id, as Integers.
	 */
	public static Enumeration find() throws SQLException
	{
		return DbAdapter.findInts("SELECT typealias FROM typealias ORDER BY typealias");
	}

	public static TypeAlias find(int typealias) throws SQLException
	{
		TypeAlias obj = new TypeAlias();
		obj._nTypeAlias = typealias;
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery("SELECT type FROM typealias WHERE typealias=?", typealias);
			if (db.next())
			{
				// _blExists tells a missing alias from one whose type is 0, since _nType stays 0
				// in both cases.
				obj._blExists = true;
				obj._nType = db.getInt(1);
			}
		} finally
		{
			db.close();
		}
		return obj;
	}

	public boolean isExists()
	{
		return _blExists;
	}

	public int getType()
	{
		return _nType;
	}

	public String getName(int language) throws SQLException
	{
		return DbAdapter.getLayer("SELECT name FROM typealiaslayer WHERE typealias=?", _nTypeAlias, language);
	}
}
