/*
 * Renders a password input from the name, value, maxlength and size fields held by TextField,
 * writing maxlength and size only when they are non-zero.
 */
package tea.html;

public class PasswordField extends TextField {

    public PasswordField(String name) {
        super(name);
    }

    public PasswordField(String name, final String value, final int maxLength, final int size) {
        super(name, value, size, maxLength);
    }

    public synchronized String toString() {
        // The name is written even when unset, and a null name becomes name="".
        final StringBuffer stringbuffer = new StringBuffer("<input type=\"PASSWORD\" name=").append(citeHtml(_strName));
        if (_strValue != null) stringbuffer.append(" value=").append(citeHtml(_strValue));
        if (_nMaxLength != 0) stringbuffer.append(" maxlength=\"").append(_nMaxLength).append("\"");
        if (_nSize != 0) stringbuffer.append(" size=\"").append(_nSize).append("\"");
        stringbuffer.append("/>");
        return stringbuffer.toString();
    }

}
