/*
 * Converts Chinese text between two byte encodings using two lookup tables read once from a zip
 * resource. getInstance lazily creates the single instance and loads both tables.
 * translate(String) picks GBK for code 1 to 2 or Big5 for 2 to 1, encodes the text, and passes the
 * bytes to translate(byte[]). That method maps each two-byte character through the matching table
 * and decodes the result.
 */
package tea.translator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Translator {
	private static Translator instance;
	private byte[] _big5ToGb;
	private byte[] _gbToBig5;

	public synchronized static Translator getInstance() {
		// A failed table load returns the instance with null tables and keeps none, so the next call loads again.
		if (instance == null) {
			instance = new Translator();
			ZipFile zf = null;
			try {
				zf = new ZipFile(new File(Translator.class.getResource("/Translator.bin").toURI()));
				ZipEntry ze = zf.getEntry("Big5Gb.bin");
				instance._big5ToGb = new byte[(int) ze.getSize()];
				BufferedInputStream is = new BufferedInputStream(zf.getInputStream(ze));
				is.read(instance._big5ToGb);
				is.close();
				ze = zf.getEntry("GbBig5.bin");
				instance._gbToBig5 = new byte[(int) ze.getSize()];
				is = new BufferedInputStream(zf.getInputStream(ze));
				is.read(instance._gbToBig5);
				is.close();
			} catch (Exception exception) {
				exception.printStackTrace();
				Translator failed = instance;
				instance = null;
				return failed;
			} finally {
				try { if (zf != null) zf.close(); } catch (IOException ex) { }
			}
		}
		return instance;
	}

	/**
	 * Translate
	 */
	public String translate(String text, int from, int to) {
		if (text == null)
			return "";

		String charset = null;
		if (from == 2 && to == 1) {
			charset = "Big5";
		} else if (from == 1 && to == 2) {
			charset = "GBK";
		}
		if (charset != null) {
			try {
				return translate(text.getBytes(charset), from, to);
			} catch (UnsupportedEncodingException ex) {
			}
		}
		// Other language pairs, and an unsupported charset, return the text unchanged except for
		// trimming.
		return text.trim();
	}

	/**
	 * Translate byte array
	 */
	public String translate(byte[] bytes, int from, int to) {
		try {
			if (bytes == null || bytes.length == 0) {
				return "";
			} else if (from == 2 && to == 1) {
				byte[] out = new byte[bytes.length];
				int i = 0, index = 0;
				while (i < bytes.length) {
					int b0 = 0xff & bytes[i];
					// A lead byte of 0xa1 or more that has a following byte is treated as a pair.
					// Any other byte, including a lone high byte at the end, is copied unchanged.
					if (b0 >= 0xa1 && (i + 1) < bytes.length) {
						int b1 = 0xff & bytes[i + 1];
						if (b1 > 0x7e) {
							// Each table entry is two bytes, hence the doubling. For example,
							// bytes A1 40 give index 0, and A1 A1 gives (0 + 0x3f) * 2 = 126.
							index = ((b0 - 0xa1) * 157 + (b1 - 0xa1 + 0x3f)) * 2;
						} else {
							index = ((b0 - 0xa1) * 157 + (b1 - 0x40)) * 2;
						}
						// An index past the table's end writes two '?' bytes, so the output stays
						// the same length as the input.
						if (index < 0 || index >= _big5ToGb.length) {
							out[i] = (byte) 0x3f;
							out[i + 1] = (byte) 0x3f;
						} else {
							out[i] = _big5ToGb[index];
							out[i + 1] = _big5ToGb[index + 1];
						}
						i += 2;
					} else {
						out[i] = bytes[i];
						i++;
					}
				}
				return new String(out, "GBK").trim();
			} else if (from == 1 && to == 2) {
				byte[] out = new byte[bytes.length];
				int i = 0, index = 0;
				while (i < bytes.length) {
					int b0 = 0xff & bytes[i];
					if (b0 >= 0xa1 && (i + 1) < bytes.length) {
						int b1 = 0xff & bytes[i + 1];
						// For example, bytes B0 A1 give ((0xb0 - 0xa1) * 94 + 0) * 2 = 15 * 94 * 2
						// = 2820.
						index = ((b0 - 0xa1) * 94 + b1 - 0xa1) * 2;
						if (index < 0 || index >= _gbToBig5.length) {
							out[i] = (byte) 0x3f;
							out[i + 1] = (byte) 0x3f;
						} else {
							out[i] = _gbToBig5[index];
							out[i + 1] = _gbToBig5[index + 1];
						}
						i += 2;
					} else {
						out[i] = bytes[i];
						i++;
					}
				}
				return new String(out, "big5").trim();
			} else {
				// Any other pair decodes the bytes as UTF-8.
				return new String(bytes, "UTF-8").trim();
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return "";
	}
}
