/*
 * Checks the HTML of FPNL's page links for a list of 100 items, on the first, a middle and the
 * last page, and checks that a list that fits on one page writes nothing.
 */
package tea.htmlx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FPNLTest {

	/**
	 * Every test uses the same 100-item list, so pages start at positions 0, 25, 50 and 75,
	 * numbered 1 to 4.
	 */
	private static String links(int pos) {
		return new FPNL(0, "List?a=1&pos=", pos, 100).toString();
	}

	@Test
	void firstPageLinksTheOthersAndTheLast() {
		String html = links(0);
		assertFalse(html.contains("id=\"CBFirst\""), html);
		// The current page is plain text and the other pages are links; the & in the URL is
		// written escaped as &amp;.
		assertTrue(html.contains(" 1 <a href=\"List?a=1&amp;pos=25\">2</a> <a href=\"List?a=1&amp;pos=50\">3</a> <a href=\"List?a=1&amp;pos=75\">4</a>"), html);
		assertTrue(html.contains("<a href=\"List?a=1&amp;pos=75\" id=\"CBLast\">"), html);
		// The go-to box's script builds its URL by appending the typed position to the same
		// prefix.
		assertTrue(html.contains("window.open('List?a=1&amp;pos='+pos,'_self')"), html);
	}

	@Test
	void middlePageLinksBothWays() {
		String html = links(50);
		assertTrue(html.startsWith("<a href=\"List?a=1&amp;pos=0\" id=\"CBFirst\">"), html);
		assertTrue(html.contains("<a href=\"List?a=1&amp;pos=25\">2</a> 3 <a href=\"List?a=1&amp;pos=75\">4</a>"), html);
		assertTrue(html.contains("<a href=\"List?a=1&amp;pos=75\" id=\"CBLast\">"), html);
	}

	@Test
	void lastPageHasNoNextAndOnePageHasNoLinks() {
		String html = links(75);
		assertTrue(html.contains("<a href=\"List?a=1&amp;pos=50\">"), html);
		// Page 4 is plain text and the go-to span follows it directly, so nothing links past it.
		assertTrue(html.contains(" 4<span id='go'>"), html);
		assertFalse(html.contains("CBLast"), html);
		// 25 items fit on one page, so no links are written at all.
		assertEquals("", new FPNL(0, "List?pos=", 0, 25).toString());
	}
}
