package tea.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.Test;

/**
 * The Languages form's POST in an embedded Jetty, SwitchLanguage mapped where its annotation says;
 * a page then reads the session's language as index.jsp does.
 */
class SwitchLanguageTest
{
	public static class Page extends HttpServlet
	{
		protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException
		{
			res.getWriter().print(req.getSession(true).getAttribute("tea.Language"));
		}
	}

	@Test
	void switchLanguage() throws Exception
	{
		Server server = new Server();
		ServerConnector sc = new ServerConnector(server);
		sc.setHost("127.0.0.1");
		server.addConnector(sc);
		ServletContextHandler ch = new ServletContextHandler(ServletContextHandler.SESSIONS);
		ch.addServlet(SwitchLanguage.class, SwitchLanguage.class.getAnnotation(WebServlet.class).value()[0]);
		ch.addServlet(Page.class, "/page.jsp");
		server.setHandler(ch);
		server.start();
		try
		{
			String base = "http://127.0.0.1:" + sc.getLocalPort();
			HttpURLConnection c = (HttpURLConnection) new URL(base + "/servlet/SwitchLanguage").openConnection();
			c.setInstanceFollowRedirects(false);
			c.setDoOutput(true);
			try (OutputStream os = c.getOutputStream())
			{
				os.write("nexturl=%2Fpage.jsp%3Fa%3D1&language=2".getBytes(StandardCharsets.UTF_8));
			}
			assertEquals(302, c.getResponseCode());
			assertEquals(base + "/page.jsp?a=1", c.getHeaderField("Location"));
			String cookie = c.getHeaderField("Set-Cookie").split(";")[0];

			HttpURLConnection p = (HttpURLConnection) new URL(base + "/page.jsp?a=1").openConnection();
			p.setRequestProperty("Cookie", cookie);
			assertEquals("2", new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
		} finally
		{
			server.stop();
		}
	}
}
