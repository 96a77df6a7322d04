/*
 * Tests the fixed-list pickers for card, degree, major, trade and area, and the date-time picker.
 * It checks the option markup each one writes with its value selected, and the static lookups that
 * turn a stored value back into its label.
 */
package tea.htmlx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;

class PickersTest {

	@Test
	void fixedListsWriteTheirOptionsAndLookUpTheirValues() {
		String card = new CardSelection("", 1).toString();
		assertTrue(card.startsWith("<select name=\"Card\" >"), card);
		// Card 1 is the selected option, and its label comes from the same lookup the test then
		// checks on its own.
		assertTrue(card.contains("<option selected=\"true\" value=\"1\">" + CardSelection.getCrad(1) + "</option>"), card);
		assertEquals("护照", CardSelection.getCrad(1));

		// With no value given, Z5 is the selected degree.
		String degree = new DegreeSelection(null, null).toString();
		assertTrue(degree.contains("<option selected=\"true\" value=\"Z5\">大专</option>"), degree);
		assertEquals("硕士研究生", DegreeSelection.getDegree("Z9"));
		// An unknown code gives the empty string, not null.
		assertEquals("", DegreeSelection.getDegree("none"));

		assertEquals("哲学类", MajorSelection.getMajor(1));
		assertTrue(new MajorSelection("M", 2).toString().contains("<option selected=\"true\" value=\"2\">经济学类</option>"));

		String trade = new TradeSelection("T", 1).toString();
		// The trade list starts with an empty option valued 0, ahead of trade 1.
		assertTrue(trade.startsWith("<select name=\"T\" ><option value=\"0\"></option><option selected=\"true\" value=\"1\">计算机</option>"), trade);
		// The lookup covers every index of TRADE_TYPE, up to the last one.
		assertEquals("其他", TradeSelection.getTrade(TradeSelection.TRADE_TYPE.length - 1));
	}

	@Test
	void majorSelectionNamesItselfWhenGivenNoName() {
		assertTrue(new MajorSelection("").toString().startsWith("<select name=\"Major\" >"));
		assertTrue(new MajorSelection(null).toString().startsWith("<select name=\"Major\" >"));
	}

	@Test
	void areaSelectionListsEachProvincesOwnCities() {
		// The value "5/2" means province 5, city 2.
		String html = new AreaSelection("a", "5/2").toString();
		// province 2 (Macao) holds one city, numbered from 0 in an emptied list
		assertTrue(html.contains("case '2':theform.acity.length=0;theform.acity.options[0]=new Option('澳门','0');break;"), html);
		assertTrue(html.contains("case '5':theform.acity.length=0;theform.acity.options[0]=new Option('福州市','0');"
				+ "theform.acity.options[1]=new Option('厦门市','1');theform.acity.options[2]=new Option('三明市','2');"), html);
		// The city drop-down is written empty, and the switch_local script fills it when a
		// province is chosen.
		assertTrue(html.contains("<OPTION value=34 >浙江省</OPTION></SELECT><SELECT name=acity></SELECT>"), html);
		// switch_local runs first, so the city list already holds province 5's cities when city
		// index 2 is selected. Province 5 sits at list index 4.
		assertTrue(html.endsWith("<script>switch_local(window.document.forms[0],'5');window.document.forms[0].apro.selectedIndex='4';"
				+ "window.document.forms[0].acity.selectedIndex='2';</script>"), html);

		assertEquals("福建省", AreaSelection.getPro("5/2"));
		assertEquals("三明市", AreaSelection.getCity("5/2"));
		// A value with no city part gives the province's first city, index 0.
		assertEquals("福州市", AreaSelection.getCity("5"));
		// getProIndex reads only the value it is given, so "5/2" gives index 4 whatever value the
		// picker was made with.
		assertEquals(4, new AreaSelection("a", "1").getProIndex("5/2"));
	}

	@Test
	void timeSelectionWritesTheDateAndMakeTimeReadsItBack() {
		Calendar c = Calendar.getInstance();
		c.set(2024, Calendar.MARCH, 9, 14, 30, 0);
		// The date is 9 March 2024 at 14:30.
		String html = new TimeSelectionForSearch("b", c.getTime()).toString();
		// The month list starts with a blank option valued 0.
		assertTrue(html.contains("<select name=\"bMonth\" ><option value=\"0\"> </option><option value=\"1\">1</option>"), html);
		assertTrue(html.contains("<option selected=\"true\" value=\"3\">3</option>"), html);
		assertTrue(html.contains("<option selected=\"true\" value=\"9\">9</option>"), html);
		// The year list also holds earlier years such as 2020, besides the selected 2024.
		assertTrue(html.contains("<option value=\"2020\">2020</option>") && html.contains("<option selected=\"true\" value=\"2024\">"), html);
		assertTrue(html.contains("<option selected=\"true\" value=\"14\">14</option>"), html);
		assertTrue(html.contains("<select name=\"bMinute\" >") && html.contains("<option selected=\"true\" value=\"30\">30</option>"), html);
		// The two false flags leave out the hour list and write the year as a text field.
		String plain = new TimeSelectionForSearch("e", c.getTime(), false, false).toString();
		assertTrue(plain.endsWith("<input type=\"TEXT\" name=\"eYear\" value=\"2024\" size=\"4\"/>"), plain);
		assertFalse(plain.contains("eHour"));

		Date d = TimeSelectionForSearch.makeTime("2024", "3", "9", "14", "30");
		// The times are compared in whole seconds, because Calendar.set keeps the current
		// milliseconds.
		assertEquals(c.getTime().getTime() / 1000, d.getTime() / 1000);
		c.set(2024, Calendar.MARCH, 9, 0, 0, 0);
		// A null hour and an empty minute both count as 0, giving midnight.
		assertEquals(c.getTime().getTime() / 1000, TimeSelectionForSearch.makeTime("2024", "3", "9", null, "").getTime() / 1000);
		// An empty year gives null rather than a date.
		assertNull(TimeSelectionForSearch.makeTime("", "3", "9", null, null));
	}
}
