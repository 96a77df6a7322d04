package tea.db;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Scanner;
import java.util.Vector;

/**
 * A connection to the site's database, as db.properties at the class-path root names it (driver,
 * url, user, password). The first connection creates the tables of tea/db/schema.sql that are not
 * there yet.
 */
public class DbAdapter
{
	private static Properties _p;
	private Connection _conn;
	private Statement _stmt;
	private ResultSet _rs;

	public DbAdapter() throws SQLException
	{
		_conn = connect();
	}

	private static synchronized Connection connect() throws SQLException
	{
		if (_p != null)
			return DriverManager.getConnection(_p.getProperty("url"), _p.getProperty("user"), _p.getProperty("password"));

		Properties p = new Properties();
		try
		{
			InputStream is = DbAdapter.class.getResourceAsStream("/db.properties");
			p.load(is);
			is.close();
			if (p.getProperty("driver") != null)
				Class.forName(p.getProperty("driver"));
		} catch (Exception ex)
		{
			throw new SQLException("Can not read db.properties: " + ex);
		}
		Connection conn = DriverManager.getConnection(p.getProperty("url"), p.getProperty("user"), p.getProperty("password"));
		Scanner sc = new Scanner(DbAdapter.class.getResourceAsStream("schema.sql"), "UTF-8").useDelimiter(";");
		Statement stmt = conn.createStatement();
		while (sc.hasNext())
		{
			String sql = sc.next().trim();
			if (sql.length() > 0)
				stmt.execute(sql);
		}
		stmt.close();
		_p = p;
		return conn;
	}

	/**
	 * Quotes a text as an SQL literal: it's -> 'it''s', null -> NULL.
	 */
	public static String cite(String str)
	{
		if (str == null)
			return "NULL";
		return "'" + str.replace("'", "''") + "'";
	}

	/**
	 * The first column of each row of a query, as Integers.
	 */
	public static Enumeration findInts(String sql, Object... params) throws SQLException
	{
		Vector v = new Vector();
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery(sql, params);
			while (db.next())
				v.addElement(Integer.valueOf(db.getInt(1)));
		} finally
		{
			db.close();
		}
		return v.elements();
	}

	/**
	 * A text kept per language, from a query on a table with a language column whose one ? is the
	 * id: in the language asked for, else in another language stored for it; null when none is.
	 */
	public static String getLayer(String sql, int id, int language) throws SQLException
	{
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery(sql + " ORDER BY language<>?, language", id, language);
			return db.next() ? db.getString(1) : null;
		} finally
		{
			db.close();
		}
	}

	/**
	 * Runs a query whose ? marks, if any, take the given values in order.
	 */
	public void executeQuery(String sql, Object... params) throws SQLException
	{
		closeQuery();
		PreparedStatement ps = _conn.prepareStatement(sql);
		_stmt = ps;
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		_rs = ps.executeQuery();
	}

	public int executeUpdate(String sql, Object... params) throws SQLException
	{
		PreparedStatement ps = _conn.prepareStatement(sql);
		try
		{
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			return ps.executeUpdate();
		} finally
		{
			ps.close();
		}
	}

	public boolean next() throws SQLException
	{
		return _rs.next();
	}

	public int getInt(int column) throws SQLException
	{
		return _rs.getInt(column);
	}

	public String getString(int column) throws SQLException
	{
		return _rs.getString(column);
	}

	public boolean getBoolean(int column) throws SQLException
	{
		return _rs.getBoolean(column);
	}

	public Date getDate(int column) throws SQLException
	{
		java.sql.Timestamp t = _rs.getTimestamp(column);
		return t == null ? null : new Date(t.getTime());
	}

	private void closeQuery() throws SQLException
	{
		if (_rs != null)
			_rs.close();
		if (_stmt != null)
			_stmt.close();
		_rs = null;
		_stmt = null;
	}

	public void close()
	{
		try
		{
			closeQuery();
			_conn.close();
		} catch (SQLException ex)
		{
		}
	}
}
