/*
 * Checked exception for HTML building, with an optional message.
 */
package tea.html;

public class HtmlException extends Exception {

	public HtmlException() {
	}

	public HtmlException(final String message) {
		super(message);
	}

}
