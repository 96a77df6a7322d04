/*
 * Renders a form tag with an optional name, method, action, encoding, submit handler, id and
 * target. It then renders the inherited child elements and the closing tag. Setters only store
 * values, and everything is read when toString runs.
 */
package tea.html;

import java.util.Enumeration;

public class Form extends HtmlElement{
	private String _strName = null;
	private String _strMethod = null;
	private String _strAction = null;
	private String _strOnSubmit = null;
	private boolean _blMultiPart = false;
	private String _strTarget   = null;
	/**
	 * Setup the onSubmit event
	 */
	public void setOnSubmit(String onSubmit)
	{
		_strOnSubmit = onSubmit;
	}
	public void setTarget(String target){
		_strTarget = target;
	}
	public synchronized String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<form");
		if(_strName!=null)
		{
			sb.append(" name=\""+_strName+"\"");
		}
		if(_strMethod!=null)
		{
			sb.append(" method=\""+_strMethod+"\"");
		}
		if(_strAction!=null)
		{
			sb.append(" action=\""+_strAction+"\"");
		}
		// When multiPart is on, the form sends multipart/form-data, which HTML requires for file
		// inputs such as FileField to upload their contents.
		if(_blMultiPart){
			sb.append(" enctype=\"multipart/form-data\"");
		}
		// The submit handler is put directly between quotes, without citeHtml.
		if(_strOnSubmit!=null) sb.append(" onsubmit=\""+_strOnSubmit+"\"");
		if(_strId!=null) sb.append(" id=\""+_strId+"\"");
		if(_strTarget!=null) sb.append(" target=\""+_strTarget+"\"");
		sb.append(">");
		// Children are rendered in list order, each by its own toString.
		for(Enumeration enumeration = _vContents.elements(); enumeration.hasMoreElements();)    {
			sb.append(((HtmlElement)enumeration.nextElement()).toString());
		}
		sb.append("</form>");
		return sb.toString();
	}
	public Form() { super(); }
	public Form(String name)
	{
		super();
		setName(name);
	}
	public Form(String name,String method,String action){
		super();
		setName(name);
		setMethod(method);
		setAction(action);
	}
  public void setMultiPart(boolean multiPart){
		_blMultiPart=multiPart;
  }
  public void setMethod(String method){_strMethod = method;}
  public void setName(String name){_strName = name;}
  public void setAction(String action){_strAction = action;}
}
