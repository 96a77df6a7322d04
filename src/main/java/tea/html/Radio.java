package tea.html;

public class Radio extends InputElement {

	private boolean _blChecked = false;

	public Radio(final String s, final String s1, final boolean flag) {
		setName(s);
		setValue(s1);
		setChecked(flag);
	}

	/**
	 * The number is stored as its decimal text, so 3 renders as value="3".
	 */
	public Radio(final String s, final int i, final boolean flag) {
		setName(s);
		setValue(Integer.toString(i));
		setChecked(flag);
	}

	public Radio() {
	}

	public void setChecked(final boolean flag) {
		_blChecked = flag;
	}

	public synchronized String toString() {
		final StringBuffer stringbuffer = new StringBuffer();
		// Name and value are always written, as "" when null.
		stringbuffer.append("<input type=\"RADIO\" name=").append(citeHtml(_strName))
				.append(" value=").append(citeHtml(_strValue));
		// checked and disabled appear only when their flag is true, each with the value "true".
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
