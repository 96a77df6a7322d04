/*
 * Tests rows and buttons from tea.htmlx in language 0. It checks the localised labels, the inputs
 * each one writes, and which styles StyleSelection offers for each role.
 */
package tea.htmlx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import tea.resource.Resource;

class RowsTest {

	@Test
	void localisedRowsAndButtons() {
		// With the last argument true, the currency is not a choice: a hidden field keeps the
		// value 1 and its name is shown as text.
		assertEquals("<tr><td>Currency:</td><td><input type=\"hidden\" name=\"Currency\" value=\"1\"/>US dollar</td></tr>",
				new CurrencySelection(0, 1, true).toString());
		String convert = new ConvertCurrencySelection(0, 0, false).toString();
		// With the last argument false, each currency is a radio button, and the second argument,
		// 0, checks Yuan.
		assertTrue(convert.startsWith("<tr><th id=\"RowHeader\">Convert to:</th><td><input type=\"RADIO\" name=\"ConvertCurrency\" value=\"0\" checked=\"true\"/>Yuan"), convert);
		// Hint 7 is checked and shown as its image instead of a text label.
		assertTrue(new HintSelection(0, 7).toString().contains("<input type=\"RADIO\" name=\"Hint\" value=\"7\" checked=\"true\"/><img border=\"0\" src=\"/tea/image/hint/Agree.gif\"/>"));
		String voice = new FileInput(0, "Voice", 1024).toString();
		// Given a size, the file row shows it in bytes and adds a checkbox named Clear plus the
		// field name. Given a text instead, as in the next line, there is no such checkbox.
		assertTrue(voice.contains("<td colspan=\"6\"><input type=\"FILE\" name=\"Voice\"/>1024 bytes <input type=\"CHECKBOX\" name=\"ClearVoice\" value=\"\"/>Clear"), voice);
		assertFalse(new FileInput(0, "Voice", "Alt").toString().contains("ClearVoice"));
		// The click URL field and the align radio take the fourth and sixth arguments; align 1 is
		// Left.
		String picture = new PictureInput(0, "Picture", 0, "http://x", "a", 1).toString();
		assertTrue(picture.contains("<input type=\"TEXT\" name=\"ClickUrl\" value=\"http://x\" size=\"40\" maxlength=\"255\"/>"), picture);
		assertTrue(picture.contains("<input type=\"RADIO\" name=\"Align\" value=\"1\" checked=\"true\"/>Left"), picture);
		assertTrue(new GrantDeny(0).toString().contains("<input type=\"submit\" name=\"Deny\" value=\"Deny\"/>"));
		// Command images come from one folder per language code, here 0.
		assertEquals("<img border=\"0\" src=\"/tea/image/command/0/Grant.gif\" alt=\"Grant\"/>",
				new Resource().getCommandImg(0, "Grant").toString());
	}

	@Test
	void stylesNeedTheirRole() {
		// With neither flag, styles 2 and 7 are offered and styles 3 and 5 are not.
		String all = new StyleSelection(0, 7, false, false).toString();
		assertTrue(all.contains("value=\"2\"") && all.contains("<input type=\"RADIO\" name=\"Style\" value=\"7\" checked=\"true\"/>"), all);
		assertFalse(all.contains("value=\"3\"") || all.contains("value=\"5\""), all);
		// The first flag adds style 4, but style 5 stays out.
		String organizer = new StyleSelection(0, 0, true, false).toString();
		assertTrue(organizer.contains("value=\"4\"") && !organizer.contains("value=\"5\""), organizer);
		// The last flag adds styles 4 and 6, and the extra number 9 fills the StyleRoot text box.
		String webmaster = new StyleSelection(0, 0, 9, false, true).toString();
		assertTrue(webmaster.contains("value=\"4\"") && webmaster.contains("value=\"6\""), webmaster);
		assertTrue(webmaster.endsWith("<input type=\"TEXT\" name=\"StyleRoot\" value=\"9\" size=\"5\"/></td></tr>"), webmaster);
	}

	@Test
	void loginNamesTheSiteAndKeepsTheMemberId() {
		// The arguments are the language, the next URL, the site name and a node id.
		String html = new Login(0, "/home", "Tea", 3).toString();
		assertTrue(html.startsWith("Enter your member id and password to sign in to Tea."), html);
		// The form checks that the member id is filled in before it submits.
		assertTrue(html.contains("onsubmit=\"return(submitText(this.MemberId,'Please enter your member id.'));\""), html);
		assertTrue(html.contains("<input type=\"hidden\" name=\"NextUrl\" value=\"/home\"/>"), html);
		// The member id is saved in a cookie, and the test checks that the script never reads the
		// password field's value.
		assertTrue(html.contains("setCookie('SaveLoginMemberId',this.form.MemberId.value)"), html);
		assertFalse(html.contains("Password.value"), html);
		assertTrue(html.contains("<input type=\"hidden\" name=\"Node\" value=\"3\"/>"), html);
		assertTrue(html.contains("Not a member of Tea yet?"), html);
	}
}
