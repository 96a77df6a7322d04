/*
 * Renders a p tag with an optional align attribute around its children in order. The String
 * constructor wraps the text in a single Text child, and the element constructor adds one child
 * unless it is null.
 */
package tea.html;

import java.util.Enumeration;

public class Paragraph extends HtmlElement {

    /**
     * Index into HtmlElement.ALIGN: 0 omits the attribute, and a value above 5 makes toString
     * throw.
     */
    private int _nAlign = 0;

    public Paragraph() {
    }

    public Paragraph(final HtmlElement htmlelement) {
        super(htmlelement);
    }

    public Paragraph(final String text) {
        super(new Text(text));
    }

    public void setAlign(final int align) {
        _nAlign = align;
    }

    public synchronized String toString() {
        final StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("<p");
        if (_nAlign != 0) stringbuffer.append(" align=").append(citeHtml(ALIGN[_nAlign]));
        stringbuffer.append(">");
        for (final Enumeration enumeration = _vContents.elements(); enumeration.hasMoreElements();) {
            final HtmlElement htmlelement = (HtmlElement) enumeration.nextElement();
            stringbuffer.append(htmlelement.toString());
        }

        stringbuffer.append("</p>");
        return stringbuffer.toString();
    }

}
