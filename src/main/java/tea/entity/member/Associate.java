/*
 * Loads one member-associate row from the associate table into flags that a caller can check
 * without another query. When no row matches, every flag stays false and the provider list stays
 * "/". find opens its own DbAdapter and closes it before returning, and isExisted goes through
 * find with an RV's two halves.
 */
package tea.entity.member;

import java.sql.SQLException;

import tea.db.DbAdapter;
import tea.entity.RV;

/**
 * What an associate may do for the member who has it; an unknown pair may do nothing.
 */
public class Associate
{
	private boolean _blExisted;
	private boolean _blSupport;
	private boolean _blPurchaser;
	private boolean _blAccountant;
	private boolean _blOrganizer;
	private boolean _blAdManager;
	private boolean _blHR;
	private String _strProvider = "/"; // the serial ids it provides, as "/s/s/"

	public static Associate find(String member, String associate) throws SQLException
	{
		Associate obj = new Associate();
		DbAdapter db = new DbAdapter();
		try
		{
			db.executeQuery("SELECT support,purchaser,accountant,organizer,admanager,hr,provider FROM associate WHERE member=? AND associate=?", member, associate);
			if (db.next())
			{
				obj._blExisted = true;
				obj._blSupport = db.getBoolean(1);
				obj._blPurchaser = db.getBoolean(2);
				obj._blAccountant = db.getBoolean(3);
				obj._blOrganizer = db.getBoolean(4);
				obj._blAdManager = db.getBoolean(5);
				obj._blHR = db.getBoolean(6);
				// A NULL provider column sets this to null, which isProvider treats as providing
				// nothing.
				obj._strProvider = db.getString(7);
			}
		} finally
		{
			db.close();
		}
		return obj;
	}

	public static boolean isExisted(RV rv) throws SQLException
	{
		return find(rv._strR, rv._strV)._blExisted;
	}

	public boolean isSupport()
	{
		return _blSupport;
	}

	public boolean isPurchaser()
	{
		return _blPurchaser;
	}

	public boolean isAccountant()
	{
		return _blAccountant;
	}

	public boolean isOrganizer()
	{
		return _blOrganizer;
	}

	public boolean isAdManager()
	{
		return _blAdManager;
	}

	public boolean isHR()
	{
		return _blHR;
	}

	public boolean isProvider(int serialId)
	{
		// The slashes on both sides keep ids whole: against "/17/", serial 7 looks for "/7/" and
		// is not found.
		return _strProvider != null && _strProvider.indexOf("/" + serialId + "/") != -1;
	}
}
