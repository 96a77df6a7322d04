/*
 * Checks the exact markup that the tea.html elements write from toString, nesting a whole form, a
 * list and a div, plus a few single elements. Each expected string fixes attribute order, quoting
 * and escaping, so a change to one element's output breaks the matching assertion here.
 */
package tea.html;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HtmlTest {

	@Test
	void writesAPageOfElements() {
		Form form = new Form("fo", "POST", "Save");
		form.setMultiPart(true);
		Table table = new Table();
		Row row = new Row(new Cell(new Text("Name:"), true));
		// The quote in the value is expected as &quot;, so the attribute stays closed.
		row.add(new Cell(new TextField("Name", "a\"b", 10, 20)));
		table.add(row);
		form.add(table);
		form.add(new PasswordField("Password"));
		form.add(new HiddenField("Id", 7));
		form.add(new FileField("File"));
		form.add(new CheckBox("Keep", true, "1"));
		form.add(new Radio("Sex", 1, false));
		// Only the leading < of the closing tag inside the content is expected to be escaped.
		form.add(new TextArea("Memo", "</textarea>", 3, 40));
		form.add(new Button("Ok"));
		List list = new List();
		list.add(new ListItem(new Anchor("/x?a=1", "link")));
		Div div = new Div(new Paragraph("p"));
		div.add(new Span("s"));
		div.add(new Image("/i.gif", "alt"));
		div.add(new Break());
		assertEquals("<form name=\"fo\" method=\"POST\" action=\"Save\" enctype=\"multipart/form-data\">"
				+ "<table cellspacing=\"0\" cellpadding=\"0\"><tr><th id=\"RowHeader\">Name:</th>"
				+ "<td><input type=\"TEXT\" name=\"Name\" value=\"a&quot;b\" size=\"10\" maxlength=\"20\"/></td></tr></table>"
				+ "<input type=\"PASSWORD\" name=\"Password\"/><input type=\"hidden\" name=\"Id\" value=\"7\"/>"
				+ "<input type=\"FILE\" name=\"File\"/><input type=\"CHECKBOX\" name=\"Keep\" value=\"1\" checked=\"true\"/>"
				+ "<input type=\"RADIO\" name=\"Sex\" value=\"1\"/><textarea name=\"Memo\" rows=\"3\" cols=\"40\">&lt;/textarea></textarea>"
				+ "<input type=\"submit\" value=\"Ok\"/></form>", form.toString());
		assertEquals("<ul><li><a href=\"/x?a=1\">link</a></li></ul>", list.toString());
		assertEquals("<div><p>p</p><span>s</span><img border=\"0\" src=\"/i.gif\" alt=\"alt\"/><br/></div>", div.toString());
		assertEquals("<script>x()</script><pre><b></pre>\n<!--\nc\n// -->\n",
				new Script("x()").toString() + new Pre("<b>") + new Comment("c"));
	}

	@Test
	void textWritesItsStringThenItsChildren() {
		Text text = new Text("<b>");
		text.add(new Text("1"));
		// The expected string shows that a null child leaves no output.
		text.add(null);
		assertEquals("<b>1", text.toString());
		// A Text with no string and no children writes the empty string.
		assertEquals("", new Text().toString());
	}

	@Test
	void passwordFieldTakesMaxLengthThenSize() {
		// The four-argument constructor takes the max length before the size, and the output keeps
		// that order.
		assertEquals("<input type=\"PASSWORD\" name=\"P\" value=\"v\" maxlength=\"8\" size=\"20\"/>",
				new PasswordField("P", "v", 8, 20).toString());
	}

	@Test
	void dropDownsSortAndSelect() {
		DropDown dd = new DropDown("d", 2);
		dd.addOption(1, "b");
		dd.addOption(2, "c");
		dd.addOption(3, "a");
		// sort orders the options by their text, so a, b and c come out in that order, with value
		// 2 marked selected as the constructor asked.
		dd.sort();
		assertEquals("<select name=\"d\" ><option value=\"3\">a</option><option value=\"1\">b</option>"
				+ "<option selected=\"true\" value=\"2\">c</option></select>", dd.toString());

		DropDown1 jump = new DropDown1("j", "2");
		jump.addOption("/list?page=1", "one");
		jump.addOption("/list?page=2", "two");
		String html = jump.toString();
		// DropDown1 is expected to write uppercase tags and a jump-menu handler, with the page 2
		// option selected after being constructed with "2".
		assertTrue(html.startsWith("<SELECT NAME=j onChange=\"MM_jumpMenu('self',this,0)\">"), html);
		assertTrue(html.contains("<OPTION SELECTED VALUE=\"/list?page=2\">two</OPTION>"), html);
		assertTrue(html.contains("<OPTION VALUE=\"/list?page=1\">one</OPTION>"), html);
	}
}
