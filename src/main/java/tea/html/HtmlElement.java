/*
 * Base of a small HTML builder in which each element keeps attribute strings set through setters
 * and a Vector of child elements. Subclasses render themselves in toString by writing their own
 * tag, the attributes they support and then each child's toString in the order the children were
 * added. Attribute values go through citeHtml for quoting, and element text can go through
 * htmlToText.
 */
package tea.html;

import java.util.Vector;

public abstract class HtmlElement {

	public final static int ALIGN_DEFAULT = 0;

	public final static int ALIGN_LEFT    = 1;

	public final static int ALIGN_CENTER  = 2;

	public final static int ALIGN_RIGHT   = 3;

	public final static int VALIGN_TOP    = 4;

	public final static int VALIGN_BOTTOM = 5;

	/**
	 * Indexed by the ALIGN_ and VALIGN_ constants, so ALIGN_CENTER (2) maps to "CENTER"; a value
	 * outside 0..5 makes a lookup throw ArrayIndexOutOfBoundsException.
	 */
	public final static String ALIGN[]    = { "DEFAULT",
			"LEFT",
			"CENTER",
			"RIGHT",
			"TOP",
			"BOTTOM" };

	protected String _strId = null;

	protected String _strClass;

	protected String _strOnClick = null;

	protected String _strOnChange;

	protected String _strOnKeydown;

	protected String _strBgColor = null;

	protected String _strFgColor = null;

	/**
	 * Children in insertion order, which is the order the rendering loops in subclasses write
	 * them.
	 */
	protected Vector _vContents  = new Vector();

	protected String _strTitle;

	protected String _strStyle;

	public void setId(final String _strId) {
		this._strId = _strId;

	}

	public void setClass(final String _strClass) {
		this._strClass = _strClass;
	}

	public void setBGColor(final String _strBgColor) {

		this._strBgColor = _strBgColor;
	}

	public void setFGColor(final String _strFgColor) {

		this._strFgColor = _strFgColor;
	}

	/**
	 * A null child is dropped, so rendering loops never meet a null entry.
	 */
	public void add(final HtmlElement element) {
		if (element == null) return;
		this._vContents.addElement(element);
	}

	/**
	 * Copies text, replacing each character found in tab with the astr entry at the same index, so
	 * astr needs at least as many entries as tab.
	 */
	private static String replace(final String text, final char tab[], final String astr[]) {
		boolean replaced = false;
		final StringBuffer stringbuffer = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			final char c = text.charAt(i);
			for (int j = 0; j < tab.length; j++)
				if (c == tab[j]) {
					stringbuffer.append(astr[j]);
					replaced = true;
					break;
				}

			if (!replaced) stringbuffer.append(c);
			replaced = false;
		}

		return stringbuffer.toString();
	}

	/**
	 * Quotes a value for an attribute. & is escaped before the quote so the &quot; entity is not
	 * escaped again. For example, a"b&c becomes "a&quot;b&amp;c", and null gives "".
	 */
	public static String citeHtml(final String _strValue) {
		if (_strValue == null) return "\"\"";
		return "\"" + _strValue.replaceAll("&", "&amp;").replaceAll("\"", "&quot;") + "\"";
	}

	/**
	 * & is escaped first so the &quot; and &lt; entities added after it are not escaped again, and
	 * null gives an empty string.
	 */
	public static String htmlToText(String text) {
		if (text == null) return "";
		return text.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("<", "&lt;");
	}

	public void setOnClick(final String onClick) {

		_strOnClick = onClick;
	}

	public void setOnChange(final String _strOnChange) {
		this._strOnChange = _strOnChange;
	}

	public void setOnKeydown(final String _strOnKeydown) {
		this._strOnKeydown = _strOnKeydown;
	}

	public HtmlElement() {
	}

	/**
	 * Starts the element with one child; a null argument leaves it empty because add ignores null.
	 */
	public HtmlElement(final HtmlElement htmlelement) {
		add(htmlelement);
	}

	/**
	 * 
	 * @param _strStyle
	 *            like "position:absolute;display:none"
	 */
	public void setStyle(String _strStyle) {
		this._strStyle = _strStyle;
	}

	public void setTitle(String _strTitle) {
		this._strTitle = _strTitle;
	}

	public int getContentCount() {
		return _vContents.size();
	}

	private static final char ACHTML[]    = { '<',
			'>' };

	private static final String ASTRHTML[] = { "&lt;",
			"&gt;" };

	private static final char ACHTML2[]   = { '"',
			'<',
			'>',
			'&' };

	private static final String ASTRHTML2[] = { "&quot;",
			"&lt;",
			"&gt;",
			"&amp;" };

}
