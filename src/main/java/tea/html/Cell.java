/*
 * Renders a table cell as a th or td tag with optional layout attributes, followed by the rendered
 * inherited contents. Constructors pass content to the parent, then set the id, header flag, span,
 * width or alignment. toString reads these fields only when it runs, so setters may be called in
 * any order before rendering.
 */
package tea.html;

import java.util.Enumeration;

public class Cell extends TableElement
{
	private boolean _blHeader = false;
	private int _nColSpan = 0;
	private int _nRowSpan = 0;
	public void setHeader(boolean header)
	{
		_blHeader = header;
	}
	public synchronized String toString()
	{
		StringBuffer sb = new StringBuffer();
		if(_blHeader){
			// A header cell without an id gets the fixed id RowHeader. With an id, the check below
			// writes it, so no id is written twice.
			sb.append(_strId==null?"<th id=\"RowHeader\"":"<th");
		}
		else{
			sb.append("<td");
		}
		if(_strId!=null){
			sb.append(" id=\""+_strId+"\"");
		}if(_nAlign!=0){
			// Zero means no alignment. A nonzero value indexes the inherited ALIGN array, for
			// align and valign alike.
			sb.append(" align=\""+ALIGN[_nAlign]+"\"");
		}if(_nVAlign!=0){
			sb.append(" valign=\""+ALIGN[_nVAlign]+"\"");
		}if(_strWidth!=null && _strWidth.trim().length()!=0){
			sb.append(" width=\""+_strWidth+"\"");
		}if(_strHeight!=null && _strHeight.trim().length()!=0){
			sb.append(" height=\""+_strHeight+"\"");
		}if(_strBgColor!=null){
			sb.append(" bgcolor=\""+_strBgColor+"\"");
		}if(_strFgColor!=null){
			sb.append(" color=\""+_strFgColor+"\"");
		}if(_nColSpan>0){
			sb.append(" colspan=\""+_nColSpan+"\"");
		}if(_nRowSpan>0){
			sb.append(" rowspan=\""+_nRowSpan+"\"");
		}
		sb.append( ">" );
		for(Enumeration enumeration = _vContents.elements(); enumeration.hasMoreElements();){
			sb.append(((HtmlElement)enumeration.nextElement()).toString());
		}
		if(_blHeader){
			sb.append("</th>");
		}
		else{
			sb.append("</td>");
		}
		return sb.toString();
	}
	public Cell()	{ super(); }
	public Cell(HtmlElement content) {
		super(content);
	}
	public Cell(String text){
		this(new Text(text));
	}
	public Cell(String text,String id){
		this(new Text(text));
		setId(id);
	}
	public Cell(HtmlElement content,String id) {
		this(content);
		setId(id);
	}
	public Cell(HtmlElement content,boolean header) {
		this(content);
		setHeader(header);
	}
	public Cell(HtmlElement content,int colSpan) {
		this(content);
		setColSpan(colSpan);
	}
	public Cell(HtmlElement content,String width,int align) {
		this(content);
		setWidth(width);
		setAlign(align);
	}
	public Cell(HtmlElement content,int colSpan,String id) {
		this(content);
		setColSpan(colSpan);
		setId(id);
	}
	public void setColSpan(int colSpan) {_nColSpan = colSpan;}
	public void setRowSpan(int rowSpan) {_nRowSpan = rowSpan;}
}
