/*
 * Wraps the given text in a plain script tag without escaping it.
 */
package tea.html;

public class Script extends HtmlElement {

    private String _strContent;

    public Script(final String content) {
        _strContent = content;
    }

    public synchronized String toString() {
        return "<script>" + _strContent + "</script>";
    }

}
