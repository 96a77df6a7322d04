/*
 * Tests Cluster's file listing and syncing against files written under Common.REAL_PATH and a
 * loopback HTTP server. Each test sets the "res" host, and noHost clears it afterwards. write
 * gives a file a chosen modification time, so that list and sync have known times to compare.
 */
package tea.entity.site;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Date;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import tea.resource.Common;

class ClusterTest
{
	/**
	 * A fixed modification time, in milliseconds, that the fake host lists for each path.
	 */
	static final long T = 1700000000000L;
	/**
	 * The query string of the last request the fake host received for Cluster.jsp.
	 */
	static String query;

	Cluster cluster = Cluster.getInstance();

	/** set(path, host) stores cluster.properties there. */
	@BeforeEach
	void classes()
	{
		new File(Common.REAL_PATH, "WEB-INF/classes").mkdirs();
	}

	@AfterEach
	void noHost() throws IOException
	{
		cluster.set("res", null);
	}

	static File write(String path, String text, long time) throws IOException
	{
		File f = new File(Common.REAL_PATH + path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
		f.setLastModified(time);
		return f;
	}

	@Test
	void list() throws IOException
	{
		cluster.set("res", "127.0.0.1:1");
		// Rounded down to whole seconds, so the time set on changed.txt reads back unchanged on
		// file systems that keep only whole seconds.
		long now = System.currentTimeMillis() / 1000 * 1000;
		File added = write("/res/ct/added.txt", "a", now - 86400000L * 30);
		write("/res/ct/changed.txt", "c", now);
		write("/res/ct/old.txt", "o", now - 86400000L * 30);
		cluster.add("/res/ct/added.txt");

		StringWriter out = new StringWriter();
		// The cutoff is an hour back. changed.txt is newer than it and old.txt is not, while
		// added.txt is listed even though it is 30 days old, because add named it.
		cluster.list(out, new Date(now - 3600000));
		assertTrue(out.toString().contains(added.lastModified() + ",/res/ct/added.txt\n"), out.toString());
		assertTrue(out.toString().contains(now + ",/res/ct/changed.txt\n"));
		assertFalse(out.toString().contains("/res/ct/old.txt"));

		out = new StringWriter();
		// With no cutoff date, the test expects nothing to be listed.
		cluster.list(out, null);
		assertEquals("", out.toString());
	}

	/**
	 * A host on loopback whose Cluster.jsp lists new.txt and same.txt at T and a path outside the
	 * web root, and that serves "from host" for any other path.
	 */
	@Test
	void sync() throws Exception
	{
		new File(Common.REAL_PATH + "/res/ct/new.txt").delete();
		// same.txt is a second newer locally than the host's T, so the test expects it to be kept.
		File same = write("/res/ct/same.txt", "local", T + 1000);
		File outside = new File(Common.REAL_PATH + "/../ct-outside.txt");
		outside.delete();

		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			String body = "from host";
			if (ex.getRequestURI().getPath().equals("/jsp/site/Cluster.jsp"))
			{
				query = ex.getRequestURI().getQuery();
				// The third path climbs out of the web root, and the test expects it never to be
				// written.
				body = T + ",/res/ct/new.txt\n" + T + ",/res/ct/same.txt\n" + T + ",/../ct-outside.txt\n";
			}
			ex.sendResponseHeaders(200, body.length());
			ex.getResponseBody().write(body.getBytes());
			ex.close();
		});
		server.start();
		try
		{
			cluster.set("res", "127.0.0.1:" + server.getAddress().getPort());
			// Asks for changes since T - 5000; the assertion below expects that value to be passed
			// as time in milliseconds.
			cluster.sync(new Date(T - 5000));
		} finally
		{
			server.stop(0);
		}
		assertEquals("act=sync&time=" + (T - 5000), query);
		File fetched = new File(Common.REAL_PATH + "/res/ct/new.txt");
		assertEquals("from host", Files.readString(fetched.toPath()));
		// The fetched file is expected to take the host's time T as its modification time.
		assertEquals(T, fetched.lastModified());
		assertEquals("local", Files.readString(same.toPath()));
		assertFalse(outside.exists());
	}
}
