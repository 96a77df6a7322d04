/*
 * Renders one radio input whose name and value are always quoted in, with checked, disabled,
 * onclick, onchange and id added only when set. The int constructor turns the value into its
 * decimal text, so 7 becomes value="7".
 */
package tea.html;

public class Radio extends InputElement {

	private boolean _blChecked = false;

	public Radio(final String name, final String value, final boolean checked) {
		setName(name);
		setValue(value);
		setChecked(checked);
	}

	public Radio(final String name, final int value, final boolean checked) {
		setName(name);
		setValue(Integer.toString(value));
		setChecked(checked);
	}

	public Radio() {
	}

	public void setChecked(final boolean checked) {
		_blChecked = checked;
	}

	public synchronized String toString() {
		final StringBuffer stringbuffer = new StringBuffer();
		stringbuffer.append("<input type=\"RADIO\" name=").append(citeHtml(_strName))
				.append(" value=").append(citeHtml(_strValue));
		// A boolean flag renders as ="true" only when it is set; a false flag leaves the attribute
		// out entirely.
		if (_blChecked) stringbuffer.append(" checked=\"true\"");
		if (disabled) stringbuffer.append(" disabled=\"true\"");
		if (_strOnClick != null) stringbuffer.append(" onclick=").append(citeHtml(_strOnClick));
		if (_strOnChange != null)
			stringbuffer.append(" onchange=").append(citeHtml(_strOnChange));
		if (_strId != null) stringbuffer.append(" id=").append(citeHtml(_strId));
		stringbuffer.append("/>");
		return stringbuffer.toString();
	}

}
