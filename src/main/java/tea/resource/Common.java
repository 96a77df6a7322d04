package tea.resource;

import java.io.File;

public interface Common
{
	/**
	 * The web application's root, the folder that holds WEB-INF, without a trailing separator.
	 * Found from where these classes are loaded; the working folder when they are not under a
	 * WEB-INF.
	 */
	String REAL_PATH = findRealPath();

	/** Resource keys of the currencies; a currency is stored as its index. */
	String CURRENCY[] = { "CNY", "USD", "EUR", "JPY", "HKD", "GBP" };

	/** A name for each language code, as Resource's bundle slots use them; 6 has no bundle. */
	String LANGUAGE[] = { "English", "SimplifiedChinese", "TraditionalChinese", "Japanese", "Korean", "French", "Italian", "German", "Spanish" };

	static String findRealPath()
	{
		try
		{
			File f = new File(Common.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			for (; f != null; f = f.getParentFile())
			{
				if ("WEB-INF".equals(f.getName()))
					return f.getParentFile().getPath();
			}
		} catch (Exception ex)
		{
		}
		return new File(System.getProperty("user.dir")).getAbsolutePath();
	}
}
