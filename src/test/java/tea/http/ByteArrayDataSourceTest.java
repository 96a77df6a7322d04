package tea.http;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ByteArrayDataSourceTest {

	private static String type(String head, String name) {
		return new ByteArrayDataSource(head.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), name).getContentType();
	}

	@Test
	void keepsTheBytesUnderTheirName() throws Exception {
		ByteArrayDataSource ds = new ByteArrayDataSource(new byte[] { 1, 2, 3 }, "Photo.JPG");
		assertEquals("Photo.JPG", ds.getName());
		assertEquals("image/jpeg", ds.getContentType());
		assertArrayEquals(new byte[] { 1, 2, 3 }, ds.getInputStream().readAllBytes());
	}

	@Test
	void takesTheTypeFromTheNameElseFromTheFirstBytes() {
		assertEquals("image/gif", type("x", "a.gif"));
		assertEquals("audio/wav", type("x", "a.wav"));
		assertEquals("audio/mid", type("x", "a.mid"));
		assertEquals("text/plain", type("x", "a.txt"));
		assertEquals("application/octet-stream", type("GIF89a", "a.bin"));
		assertEquals("image/gif", type("GIF89a", null));
		assertEquals("image/jpeg", type("\u00ff\u00d8\u00ff\u00e0", ""));
		assertEquals("audio/wav", type("RIFF", null));
		assertEquals("audio/mid", type("MThd", null));
		assertEquals("application/x-msdownload", type("%PDF", null));
		assertEquals("picture.gif", new ByteArrayDataSource("GIF89a".getBytes(), null).getName());
		assertEquals("UNKNOWN", new ByteArrayDataSource("ABCD".getBytes(), null).getName());
	}
}
