/*
 * Renders the member login fragment. It shows an intro naming _strName, then a login form posting
 * MemberId and Password to Login with a cookie-backed save-login option. A SignUp form follows,
 * holding only the node and next URL as hidden fields, then a sign-up hint and links for
 * retrieving the id or password.
 */
package tea.htmlx;

import tea.html.Anchor;
import tea.html.Button;
import tea.html.Cell;
import tea.html.CheckBox;
import tea.html.Form;
import tea.html.HiddenField;
import tea.html.Paragraph;
import tea.html.PasswordField;
import tea.html.Row;
import tea.html.Script;
import tea.html.Table;
import tea.html.Text;
import tea.html.TextField;
import tea.http.RequestHelper;

public class Login extends HtmlX
{
	private String _strNextUrl;
	private String _strName;
	private int _nNode;

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(RequestHelper.format(getString("InfEnterMemberId"),_strName));
		Form form = new Form("foLogin","POST","Login");
		// The handler returns submitText's result, so the form posts only when that MemberId check
		// returns true. The localized InvalidMemberId text is embedded inside single quotes.
		form.setOnSubmit("return(submitText(this.MemberId,'"+getString("InvalidMemberId")+"')"+");");
		form.add(new HiddenField("NextUrl",_strNextUrl));
		Table table = new Table();
		Row rowMemberId = new Row(new Cell(new Text(getString("MemberId")+":"),true));
		rowMemberId.add(new Cell(new TextField("MemberId")));
		table.add(rowMemberId);
		Row rowPassword = new Row(new Cell(new Text(getString("Password")+":"),true));
		rowPassword.add(new Cell(new PasswordField("Password")));
		table.add(rowPassword);
		form.add(table);
		form.add(new CheckBox("SaveLogin",false));
		form.add(new Text(getString("InfSaveLogin")));
		// When SaveLogin is checked, the member id is stored in a cookie; when unchecked, the id
		// cookie is removed. The password cookie is removed in both cases.
		form.add(new Button("Enter",getString("Enter"),
		"if(this.form.SaveLogin.checked){setCookie('SaveLoginMemberId',this.form.MemberId.value);removeCookie('SaveLoginPassword');}else{removeCookie('SaveLoginMemberId');removeCookie('SaveLoginPassword');}"));
		sb.append(form);
		// Runs after the form is written so its fields exist. It refills the member id from the
		// cookie, ticks SaveLogin when an id was found, and focuses the id field.
		sb.append(new Script("document.foLogin.MemberId.value=getCookie('SaveLoginMemberId','');"+
			"if(document.foLogin.MemberId.value.length!=0)document.foLogin.SaveLogin.checked=true;document.foLogin.MemberId.focus();"));
		// Both forms post the same NextUrl value, and the sign-up form also sends the node number
		// as text.
		Form formSignUp = new Form("foSignUp","POST","SignUp");
		formSignUp.add(new HiddenField("Node",Integer.toString(_nNode)));
		formSignUp.add(new HiddenField("NextUrl",_strNextUrl));
		sb.append(formSignUp);
		sb.append(RequestHelper.format(getString("InfPleaseSignUp"),_strName));
		Paragraph paragraph = new Paragraph();
		paragraph.setAlign(ALIGN_RIGHT);
		paragraph.add(new Anchor("RetrieveMemberId",new Text(getString("RetrieveMemberId"))));
		paragraph.add(new Anchor("RetrievePassword",new Text(getString("RetrievePassword"))));
		sb.append(paragraph);
		return sb.toString();
	}

	public Login(int nLanguage, String strNextUrl, String strName, int nNode)
	{
		super(nLanguage);
		_strNextUrl = strNextUrl;
		_strName = strName;
		_nNode = nNode;
	}
}
