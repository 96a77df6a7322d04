/*
 * Renders a table row as a tr tag with optional align, valign and id attributes, followed by each
 * child in order. The alignment fields come from TableElement, and the String constructor turns
 * text into cells, one Cell holding a Text for each line.
 */
package tea.html;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class Row extends TableElement {

    public Row() {
    }

    public Row(final HtmlElement htmlelement) {
        super(htmlelement);
    }

    /** Builds one text cell per line of the given string. */
    public Row(final String text) {
        this();
        if (text != null) {
            // StringTokenizer skips empty tokens, so "a\n\nb" yields two cells rather than three,
            // and an empty string yields a row with no cells.
            final StringTokenizer stringtokenizer = new StringTokenizer(text, "\n");
            while (stringtokenizer.hasMoreTokens())
                add(new Cell(new Text(stringtokenizer.nextToken())));
        }
    }

    public Row(final HtmlElement htmlelement, final String id) {
        this(htmlelement);
        setId(id);
    }

    public synchronized String toString() {
        final StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("<tr");
        if (_nAlign != 0) stringbuffer.append(" align=").append(citeHtml(ALIGN[_nAlign]));
        // valign is looked up in the same ALIGN table, so VALIGN_TOP (4) renders valign="TOP" and
        // VALIGN_BOTTOM (5) renders valign="BOTTOM".
        if (_nVAlign != 0) stringbuffer.append(" valign=").append(citeHtml(ALIGN[_nVAlign]));
        if (_strId != null) stringbuffer.append(" id=").append(citeHtml(_strId));
        stringbuffer.append(">");
        for (final Enumeration enumeration = _vContents.elements(); enumeration.hasMoreElements();) {
            final HtmlElement htmlelement = (HtmlElement) enumeration.nextElement();
            stringbuffer.append(htmlelement.toString());
        }

        stringbuffer.append("</tr>");
        return stringbuffer.toString();
    }

}
