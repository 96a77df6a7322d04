/*
 * Tests TypeSelection's list of node types for a community: the types in its clicense row, dynamic
 * types named in any language, and aliases of licensed types. With no license row and the last
 * flag set, neither 255 nor any alias appears.
 */
package tea.htmlx;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;

import tea.entity.RVTest;

class TypeSelectionTest {

	@Test
	void listsTheTypesOfTheCommunitysLicense() throws SQLException {
		// The license grants type 3 and the dynamic types 1030 and 1031, but only 1030 gets a
		// dynamic row; 1031 is expected to be left out.
		RVTest.sql("INSERT INTO clicense VALUES('ts1','/3/1030/1031/')");
		RVTest.sql("INSERT INTO dynamic VALUES(1030)");
		RVTest.sql("INSERT INTO dynamiclayer VALUES(1030,1,'Zebra')");
		// Alias 2001 stands for type 3, which is licensed; 2002 stands for type 9, which is not,
		// so only 2001 is listed.
		RVTest.sql("INSERT INTO typealias VALUES(2001,3),(2002,9)");
		// For language 0, alias 2001 shows its language-0 name, Alpha.
		RVTest.sql("INSERT INTO typealiaslayer VALUES(2001,0,'Alpha'),(2001,1,'Alpha1'),(2002,0,'Beta')");
		String html = new TypeSelection("ts1", 0, 3).toString();
		assertTrue(html.startsWith("<select name=\"type\" >"), html);
		assertTrue(html.contains("<option value=\"255\">"), html);
		// Types 0 and 1 are listed although the license names neither of them.
		assertTrue(html.contains("<option value=\"0\">") && html.contains("<option value=\"1\">"), html);
		assertTrue(html.contains("<option selected=\"true\" value=\"3\">"), html);
		// a dynamic type named only in another language, and the alias of a licensed type
		assertTrue(html.indexOf("<option value=\"2001\">Alpha</option>") < html.indexOf("<option value=\"1030\">Zebra</option>"), html);
		assertFalse(html.contains("\"1031\""), html);
		assertFalse(html.contains("\"2002\""), html);

		String all = new TypeSelection("none", 0, 0, true).toString();
		assertFalse(all.contains("\"255\""), all);
		assertFalse(all.contains("\"2001\""), all);
	}
}
