/*
 * Wraps the given text in a script tag with a language attribute, inserting the text without
 * escaping.
 */
package tea.html;

public class JavaScript extends HtmlElement {

    private String _strContent;

    public JavaScript(final String content) {
        _strContent = content;
    }

    public synchronized String toString() {
        return "<script language=\"Javascript\">" + _strContent + "</script>";
    }

}
