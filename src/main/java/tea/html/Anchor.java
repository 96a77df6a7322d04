package tea.html;

/**
 * HTML Anchor element
 */
public class Anchor extends HtmlElement
{
	/**
	 * HREF of anchor
	 */
	private String _strHref = null;
	/**
	 * TARGET of anchor
	 */
	private String _strTarget = null;
	/**
	 * Label (content) of anchor
	 */
	private String _heLabel = null;
	/**
	 * Set the target
	 */
	public void setTarget( String target )
	{
		_strTarget = target;
	}
	/**
	 * Return a String representation for appending to an output file
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		if(_heLabel!=null){
			sb.append( "<a href=" ).append( citeHtml( _strHref ) );
			if(_strTarget!=null){
				sb.append( " target=" ).append( citeHtml( _strTarget ) );
			}
			if( _strId != null )
			{
				sb.append(" id=").append( citeHtml( _strId ) );
			}
			if( _strTitle != null )
			{
				sb.append(" title=").append( citeHtml( _strTitle ) );
			}
			if( _strOnClick != null )
			{
				sb.append(" onclick=").append( citeHtml( _strOnClick ) );
			}
			sb.append( ">" ).append(_heLabel).append("</a>");
		}
		return sb.toString();
	}
	/**
	 * Default constructor
	 */
	public Anchor(){
		super();
	}
	/**
	 * Construct with all fields
	 */
	public Anchor( String href, String target, HtmlElement label, String id, String onClick )
	{
		super();
		setHref(href);
		setTarget(target);
		setLabel(label);
		
		super.setId(id);
		super.setOnClick(onClick);
	}
	/**
	 * Construct with label and HREF
	 */
	public Anchor( String href, HtmlElement label )
	{
		super();
		setHref(href);
		setLabel(label);
	}
	public Anchor(String href,String label)
	{
		super();
		setHref(href);
		setLabel(new Text(label));
	}
	/**
	 * Construct with label, HREF as Strings and TARGET
	 */
	public Anchor(String href,String label,String target)
	{
		super();
		_strHref=href;
		_strTarget=target;
		_heLabel=label;
	}
	/**
	 * Construct with Javascript action
	 */
	public Anchor( String href, HtmlElement label, String onClick )
	{
		super();
		setHref(href);
		setLabel(label);
		setOnClick(onClick);
	}
	/**
	 * Set the HREF
	 */
	public void setHref(String href)
	{
		_strHref = href;
	}
	/**
	 * Set the LABEL
	 */
	public void setLabel( HtmlElement label )
	{
		_heLabel = label.toString();
	}
}
