/*
 * Renders a page-navigation bar for _nCount items shown _nPageSize at a time. Each link is _strURL
 * with a starting item offset appended. Nothing is output when all items fit on one page;
 * otherwise it emits first/previous links, numbered pages around the current offset, next/last
 * links and a go-to-page box.
 */
package tea.htmlx;

import tea.html.Anchor;
import tea.html.Text;

public class FPNL extends HtmlX
{
	public static final int PAGE_SIZE = 25;
	
	private String _strURL;
	private int _nPos;
	private int _nCount;
	private int _nPageSize;
	
	public String toString()
	{
		Text text = new Text();
		
		if(_nCount>_nPageSize)
		{
			if(_nPos>0)
			{
				Anchor a = new Anchor(_strURL+0,getString("CBFirst"));
				a.setId("CBFirst");
				text.add(a);
				text.add(new Text(" "));
				text.add(new Anchor(_strURL+Math.max(_nPos-_nPageSize,0),getString("PageUp")));
			}

			// The window starts five pages before the current offset, clamped to 0. It ends five
			// pages after, plus the pages lost by clamping, capped at _nCount. For example, size
			// 25, pos 50, count 1000: i=0, j=50+125+125=300, giving pages 1 to 12.
			int i = _nPos>(5*_nPageSize)?_nPos-(5*_nPageSize):0;
			int j = (_nCount>(_nPos+(5*_nPageSize)+((i<(5*_nPageSize)?(5*_nPageSize)-i:0))))?(_nPos+(5*_nPageSize)+((i<(5*_nPageSize)?(5*_nPageSize)-i:0))):_nCount;
			for(; i<j; i+=_nPageSize)
			{
				text.add(new Text(" "));
				if(_nPos==i)
					text.add(new Text(String.valueOf(i/_nPageSize+1)));
				else
					text.add(new Anchor(_strURL+i,String.valueOf(i/_nPageSize+1)));
			}
			if(_nPos<_nCount-_nPageSize)
			{
				text.add(new Text(" "));
				text.add(new Anchor(_strURL+(_nPos+_nPageSize),getString("PageDown")));
				text.add(new Text(" "));
				// Offset of the last page. For example, count 60, size 25: 35/25=1, remainder 10
				// adds one, so 2*25=50.
				int nLast = (_nCount-_nPageSize)/_nPageSize;
				if(_nCount%_nPageSize!=0) nLast++;
				nLast = nLast*_nPageSize;
				Anchor a = new Anchor(_strURL+nLast,getString("CBLast"));
				a.setId("CBLast");
				text.add(a);
			}
			// The script turns the typed 1-based page number into an offset, using page 1 for
			// non-numeric input. & is escaped because the URL sits inside an HTML attribute.
			String str = "<span id='go'> <input size='4' maxlength='4' />"
											+"<input type='button' value='GO' onclick=\""
											+"disabled=true;var pos=parseInt(this.previousSibling.value);if(isNaN(pos))pos=1;pos=(pos-1)*"+_nPageSize +";"
											+"window.open('"+_strURL.replaceAll("&", "&amp;")+"'+pos,'_self')"
											+"\"/></span>";
			
			text.add(new Text(str));
		}
		
		return text.toString();
	}
	
	public FPNL(int nLanguage, String strURL, int nPos, int nCount)
	{
		super(nLanguage);
		_strURL = strURL;
		_nPos = nPos;
		_nCount = nCount;
		_nPageSize = PAGE_SIZE;
	}
	
	public FPNL(int nLanguage, String strURL, int nPos, int nCount, int nPageSize)
	{
		super(nLanguage);
		_strURL = strURL;
		_nPos = nPos;
		_nCount = nCount;
		_nPageSize = nPageSize;
	}

	public void setPage(int pageSize)
	{
		_nPageSize = pageSize;
	}
}
