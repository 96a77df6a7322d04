package tea.http;

import java.io.IOException;

import javax.servlet.ServletInputStream;

class MPServletInputStream {
	ServletInputStream in;
	String boundary;
	int totalExpected;
	protected int totalRead = 0;
	byte[] buf = new byte[8*1024];  // used to read in data and search for "\r\n"

	public MPServletInputStream(ServletInputStream in, String boundary, int totalExpected) {
		this.in = in;
		this.boundary = boundary;
		this.totalExpected = totalExpected;
	}

	public String readLine() throws IOException {
		StringBuffer sbuf = new StringBuffer();
		int result;
		do {
			result = readLine(buf, 0, buf.length);
			if (result != -1) {
				sbuf.append(new String(buf, 0, result, "ISO-8859-1"));
			}
		} while (result==buf.length); // loop only if the buffer was filled

		if (sbuf.length() == 0) {
			return null; // nothing read, must be at the end of stream
		}
		if (sbuf.toString().endsWith("\r\n"))
			sbuf.setLength(sbuf.length()-2);  // cut off \r\n
		return sbuf.toString();
	}

	public int readLine(byte[] b, int off, int len) throws IOException {
		if (totalRead >= totalExpected)
			return -1;

		// wait briefly when little data is buffered
		int available = in.available();
		if(available < 200) {
			try {
				Thread.sleep(100);
			} catch(InterruptedException e) {
			}
		}
		int result = in.readLine(b, off, len);

		if (result > 0) totalRead += result;
		return result;
	}

}
