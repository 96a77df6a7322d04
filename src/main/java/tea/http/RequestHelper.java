package tea.http;

public class RequestHelper
{
	/**
	 * The text with the value in place of "{0}".
	 */
	public static String format(String text, String value)
	{
		return text.replace("{0}", value);
	}
}
