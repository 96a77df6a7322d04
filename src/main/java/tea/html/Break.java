/*
 * Renders a self-closing line break tag, adding a clear attribute chosen by an integer code given
 * at construction.
 */
package tea.html;

public class Break extends HtmlElement {
	public static final int CLEAR_DEFAULT = 0;
	public static final int CLEAR_LEFT = 1;
	public static final int CLEAR_ALL = 2;
	public static final int CLEAR_RIGHT = 3;
	public static final int CLEAR_NONE = 4;

	private int _nClear;
	/**
	 * Construct with clear
	 */
	public Break(int clear)
	{
		_nClear = clear;
	}
	/**
	 * Construct
	 */
	public Break()
	{
	}
	/**
	 * Return a String representation
	 */
	public String toString()
	{	
		StringBuffer sb = new StringBuffer( "<br" );
		// Codes 1 to 4 give LEFT, ALL, RIGHT and NONE. CLEAR_DEFAULT (0), which the no-argument
		// constructor leaves in place, and any other number add no attribute, so new Break(7)
		// yields <br/>.
		switch( _nClear )
		{
			case CLEAR_LEFT:
				sb.append( " clear=\"LEFT\"" );
				break;
			case CLEAR_ALL:
				sb.append( " clear=\"ALL\"" );
				break;
			case CLEAR_RIGHT:
				sb.append( " clear=\"RIGHT\"" );
				break;
			case CLEAR_NONE:
				sb.append( " clear=\"NONE\"" );
				break;
			default:
				break;
		}
		sb.append( "/>" );
		return sb.toString();
	}
}
