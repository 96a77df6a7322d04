/*
 * Shared state for form inputs: a name and a value string plus readonly and disabled flags that
 * rendering subclasses read.
 */
package tea.html;

public abstract class InputElement extends HtmlElement {

    protected String _strName  = null;

    protected String _strValue = null;

    protected boolean readonly;

    protected boolean disabled;

    public void setName(final String name) {
        _strName = name;
    }

    public void setValue(final String value) {
        _strValue = value;
    }

    public void setReadonly(final boolean readOnly) {
        this.readonly = readOnly;
    }

    public void setDisabled(final boolean isDisabled) {
        this.disabled = isDisabled;
    }

}
