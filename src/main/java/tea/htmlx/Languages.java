/*
 * Renders a language switcher form that posts to /servlet/SwitchLanguage. The form has one submit
 * button for each listed language except the current one, and hidden fields for the chosen
 * language and the URL to return to. The list comes from the caller or, when null, from the
 * license's web-language bit mask. No form is output when fewer than two languages remain.
 */
package tea.htmlx;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tea.entity.site.License;
import tea.html.Button;
import tea.html.Form;
import tea.html.HiddenField;
import tea.resource.Common;

public class Languages extends HtmlX implements Common
{
	private Vector _vLanguage;
	private String _strNextUrl;
	private String _strQS;
	private int _nStatus;
	
	public Languages(int nLanguage, HttpServletRequest req)
	{
		this(nLanguage,null,req);
	}
	
	public Languages(int nLanguage, Vector vLanguage, HttpServletRequest req)
	{
		super(nLanguage);
		_vLanguage = vLanguage;
		// Creates the session if needed; tea.Status is copied into _nStatus only when present.
		HttpSession session = req.getSession(true);
		Integer iStatus = (Integer)session.getAttribute("tea.Status");
		if(iStatus!=null)
			_nStatus = iStatus.intValue();
		_strQS = req.getQueryString();
		// Rebuilds the current URL with the Language parameter stripped but its leading separator
		// kept. For example, /p?Language=1&id=5 becomes /p?id=5.
		_strNextUrl = req.getRequestURI()+(_strQS==null?"":("?"+_strQS).replaceFirst("([?&])Language=[^&]*&?","$1"));
	}
	
	public Languages(int nLanguage, HttpServletRequest req,String strKey)
	{
		this(nLanguage,null,req,strKey);
	}
	
	public Languages(int nLanguage, Vector vLanguage, HttpServletRequest req,String strKey)
	{
		super(nLanguage);
		_vLanguage = vLanguage;
		// This variant keeps the full query string, Language included, and appends strKey
		// unchanged; it does not read the session status.
		if(req.getQueryString()!=null)
			_strNextUrl = req.getRequestURI()+"?"+req.getQueryString()+"&"+strKey;
		else
			_strNextUrl = req.getRequestURI()+"?"+strKey;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		try
		{
			int nLanguages;
			License eLicense = License.getInstance();
			nLanguages = eLicense.getWebLanguages();
			if(_vLanguage==null)
			{
				_vLanguage = new Vector();
				for(int i=0; i<LANGUAGE.length; i++)
				{
					// Bit i of the mask enables LANGUAGE[i]. For example, mask 6 (binary 110)
					// yields languages 1 and 2.
					if(((nLanguages >> i) & 1)!=0)
						_vLanguage.addElement(new Integer(i));
				}
			}
			else
			{
				// keep languages 1 and 2 next to each other when only one of them is listed
				int nPos1 = _vLanguage.indexOf(new Integer(1));
				int nPos2 = _vLanguage.indexOf(new Integer(2));
				// Language 2 goes right after 1 only if mask bit value 4 is set; language 1 goes
				// right before 2 only if bit value 2 is set. The caller's Vector is modified in
				// place.
				if((nPos1!=-1)&&(nPos2==-1)&&((nLanguages&4)!=0))
					_vLanguage.insertElementAt(new Integer(2),nPos1+1);
				else if((nPos1==-1)&&(nPos2!=-1)&&((nLanguages&2)!=0))
					_vLanguage.insertElementAt(new Integer(1),nPos2);
			}
			if(_vLanguage.size()>1)
			{
				Form form = new Form("foSwitchL","POST","/servlet/SwitchLanguage");
				form.add(new HiddenField("nexturl",_strNextUrl));
				form.add(new HiddenField("language",_nLanguage));
				for(int i=0; i<_vLanguage.size(); i++)
				{
					int nLanguage = ((Integer)_vLanguage.elementAt(i)).intValue();
					// The current language gets no button. Clicking another one writes its index
					// into the hidden language field before submitting.
					if(nLanguage!=_nLanguage)
						form.add(new Button(Button.SUBMIT,"CB","CB"+LANGUAGE[nLanguage],getString("CB"+LANGUAGE[nLanguage]),"foSwitchL.language.value="+nLanguage+";"));
				}
				sb.append(form.toString());
			}
		}
		catch(Exception e)
		{
			// sb is filled only as the last step, so any failure, such as from License, yields an
			// empty string.
			e.printStackTrace();
		}
		return sb.toString();
	}
}
