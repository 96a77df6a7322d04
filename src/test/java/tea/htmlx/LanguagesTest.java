/*
 * Tests the language switch form of Languages against a stubbed request and the site languages
 * stored in the license table; MessageUITest reuses both helpers.
 */
package tea.htmlx;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import tea.entity.RVTest;

class LanguagesTest
{
	/** A request for /page.jsp?a=1 with an empty session. */
	static HttpServletRequest request()
	{
		// The session proxy returns null from every call, so no language is stored in it.
		HttpSession s = (HttpSession) Proxy.newProxyInstance(LanguagesTest.class.getClassLoader(), new Class[] { HttpSession.class }, (p, m, a) -> null);
		// Only the three methods named below give a value; every other request method returns
		// null.
		return (HttpServletRequest) Proxy.newProxyInstance(LanguagesTest.class.getClassLoader(), new Class[] { HttpServletRequest.class }, (p, m, a) -> {
			switch (m.getName())
			{
			case "getSession": return s;
			case "getRequestURI": return "/page.jsp";
			case "getQueryString": return "a=1";
			}
			return null;
		});
	}

	/** The site's languages: the license table's one row, with bit n for language n. */
	static void siteLanguages(int mask) throws Exception
	{
		// Emptying the table first leaves exactly one row, so the mask read back is always the one
		// given here.
		RVTest.sql("DELETE FROM license");
		RVTest.sql("INSERT INTO license(webmaster,weblanguages) VALUES(?,?)", "webmaster", mask);
	}

	@Test
	void buttons() throws Exception
	{
		// Bits 0, 1 and 3 are English, Simplified Chinese and Japanese. The page is in language 1,
		// so Simplified Chinese gets no button, and Traditional Chinese is not a site language.
		siteLanguages(1 | 2 | 8);
		String html = new Languages(1, request()).toString();
		assertTrue(html.startsWith("<form name=\"foSwitchL\" method=\"POST\" action=\"/servlet/SwitchLanguage\">"), html);
		assertTrue(html.contains("value=\"/page.jsp?a=1\""));
		assertTrue(html.contains("id=\"CBEnglish\""));
		// Each button sets the hidden language field to its code before the form posts.
		assertTrue(html.contains("onclick=\"foSwitchL.language.value=0;\""));
		assertTrue(html.contains("id=\"CBJapanese\""));
		assertTrue(html.contains("onclick=\"foSwitchL.language.value=3;\""));
		assertFalse(html.contains("CBSimplifiedChinese"));
		assertFalse(html.contains("CBTraditionalChinese"));

		// With only the current language on the site there is nothing to switch to, so the form is
		// left out completely.
		siteLanguages(2);
		assertEquals("", new Languages(1, request()).toString());
	}
}
