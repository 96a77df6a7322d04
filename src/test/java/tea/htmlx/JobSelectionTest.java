/*
 * Checks the markup JobSelection writes for the name "job": its two drop-downs take their names
 * from it, and the script files it loads define the functions and the array its inline script
 * calls.
 */
package tea.htmlx;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

public class JobSelectionTest
{
	@Test
	public void scriptNamesItsOwnDropDowns()
	{
		String html = new JobSelection("job").toString();
		// The drop-downs are named by appending mc and c to the given name, and the script looks
		// them up by those names.
		assertTrue(html.contains("<select name=\"jobmc\" >") && html.contains("document.all['jobmc']"));
		assertTrue(html.contains("<select name=\"jobc\" >") && html.contains("document.all['jobc']"));
		assertFalse(html.contains("NowMainCareer'"));
	}

	@Test
	public void loadsWebFilesThatDefineWhatItCalls() throws Exception
	{
		String html = new JobSelection("job").toString();
		// A statement that ends in a function's brace needs its semicolon before the next one.
		assertFalse(html.contains("}if("));
		StringBuilder js = new StringBuilder();
		Matcher m = Pattern.compile("src=\"(/JScripts/[^\"]+)\"").matcher(html);
		// Each script path is read from src/main/webapp under the basedir system property, so the
		// test needs that property set.
		while (m.find())
			js.append(Files.readString(Path.of(System.getProperty("basedir"), "src/main/webapp" + m.group(1))));
		assertTrue(js.toString().contains("function InitNowMainOccupation(main, career, value)"));
		assertTrue(js.toString().contains("function onChangeNowOccupation(main, career)"));
		assertTrue(js.toString().contains("var MainOccupation = ["));
	}
}
