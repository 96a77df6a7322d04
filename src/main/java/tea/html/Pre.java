/*
 * Wraps the given text in a pre tag without escaping it.
 */
package tea.html;

public class Pre extends HtmlElement {

    private String _strContent;

    public Pre(final String content) {
        _strContent = content;
    }

    public synchronized String toString() {
        return "<pre>" + _strContent + "</pre>";
    }

}
