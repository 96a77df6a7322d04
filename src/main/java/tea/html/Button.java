package tea.html;

/**
 * HTML Button object
 * Can be SUBMIT, BUTTON and IMAGE
 */
public class Button extends HtmlElement
{
	public static final int SUBMIT = 0;
	public static final int BUTTON = 1;
	public static final int IMAGE = 2;
	private int _nType = SUBMIT;
	private String _strName = null;
	private String _strValue = null;
	private String _strSrc = null;
	private String _strAlt = null;
	private String _strId;
	private String _strClass;
	private String _strTitle;
	private String _strStyle;
	/**
	 * Return a String representation of object
	 * for appending to an HTML file
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append( "<input type=\"" );
		switch( _nType ) {
			case SUBMIT:
				sb.append( "submit" );
				break;
			case BUTTON:
				sb.append( "button" );
				break;
			case IMAGE:
				sb.append( "image" );
				break;
			default:
				break;
		}
		sb.append("\"");
		if( _strSrc != null ) {
			sb.append(" src=\"" + _strSrc + "\"");
		}
		if( _strAlt != null ) {
			sb.append( " alt=\"" + _strAlt + "\"" );
		}
		if( _strName != null )
		{
			sb.append( " name=\"" + _strName + "\"" );
		}
		if( _strValue != null )
		{
			sb.append( " value=" + citeHtml( _strValue ) );
		}
		if( _strId != null )
		{
			sb.append( " id=\"" + _strId + "\"" );
		}
		if( _strClass != null )
		{
			sb.append( " class=\"" + _strClass + "\"" );
		}
		if( _strTitle != null )
		{
			sb.append( " title=" + citeHtml( _strTitle ) );
		}
		if( _strOnClick != null )
		{
			sb.append( " onclick=" + citeHtml( _strOnClick ) );
		}
		if( _strAccesskey != '\0' ) {
			sb.append( " accesskey=\"" + _strAccesskey + "\"" );
		}
		sb.append( "/>" );
		return sb.toString();
	}
	/**
	 * Default Constructor
	 */
	public Button()
	{
	}
	/**
	 * Constructor with Type, Name, Value, OnClick Action
	 */
	public Button( int type, String name, String value, String onClick )
	{
		super();
		setType(type);
		setName(name);
		setValue(value);
		setOnClick(onClick);
	}
	/**
	 * Constructor with Name, Value, OnClick Action
	 */
	public Button(String name,String value,String onClick)
	{
		super();
		setName(name);
		setValue(value);
		setOnClick(onClick);
	}
	/**
	 * Constructor with Value
	 */
	public Button( String value )
	{
		super();
		setValue( value );
	}
	/**
	 * Constructor for a type=IMAGE with SRC & ALT
	 */
	public Button(String src,String alt)
	{
		super();
		setType( IMAGE );
		setSrc(src);
		setAlt(alt);
	}
	/**
	 * Constructor with Type, Class, Id, Value, Title, OnClick Action
	 */
	public Button( int type, String strClass, String id, String value, String title, String onClick )
	{
		setType(type);
		setClass(strClass);
		setId(id);
		setValue(value);
		_strTitle = title;
		setOnClick(onClick);
	}
	/**
	 * Constructor with Type, Class, Id, Value, OnClick Action and access key
	 */
	public Button(int type,String strClass,String id,String value,String onClick,char accessKey)
	{
		super();
		setType(type);
		setClass(strClass);
		setId(id);
		setValue(value);
		setOnClick(onClick);
		setAccessKey(accessKey);
	}
	/**
	 * Constructor with Type, Class, Id, Value, OnClick Action
	 */
	public Button(int type,String strClass,String id,String value,String onClick)
	{
		super();
		setType(type);
		setClass(strClass);
		setId(id);
		setValue(value);
		setOnClick(onClick);
	}
	/**
	 * Set the type
	 */
	public void setType(int type)
	{
		_nType = type;
	}
	/**
	 * Set the Name
	 */
	public void setName(String name)
	{
		_strName = name;
	}
	/**
	 * Set the Value
	 */
	public void setValue(String value)
	{
		_strValue = value;
	}
	/**
	 * Set the SRC
	 */
	public void setSrc(String src)
	{
		_strSrc = src;
	}
	/**
	 * Set the ALT
	 */
	public void setAlt(String alt)
	{
		_strAlt = alt;
	}
	public void setId(String id)
	{
		_strId = id;
	}
	public void setClass( String strClass )
	{
		_strClass = strClass;
	}
	public void setAccessKey(char accessKey){
		_strAccesskey=accessKey;
	}
	private char _strAccesskey=0;
}
