package tea.html;

public class Pre extends HtmlElement {

    private String _strContent;

    public Pre(final String s) {
        _strContent = s;
    }

    /**
     * Content is written as given, unescaped, between the pre tags.
     */
    public synchronized String toString() {
        return "<pre>" + _strContent + "</pre>";
    }

}
