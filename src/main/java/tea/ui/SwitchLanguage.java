package tea.ui;

import java.io.IOException;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Takes the form of tea.htmlx.Languages: keeps the posted language in the session as
 * "tea.Language" and goes back to the posted nexturl.
 */
@WebServlet("/servlet/SwitchLanguage")
public class SwitchLanguage extends HttpServlet
{
	protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException
	{
		req.getSession(true).setAttribute("tea.Language", Integer.valueOf(req.getParameter("language")));
		res.sendRedirect(req.getParameter("nexturl"));
	}
}
