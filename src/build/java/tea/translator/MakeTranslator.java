package tea.translator;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.ibm.icu.text.Transliterator;

/**
 * Makes Translator.bin, the tables that Translator reads, from ICU4J's transliterators. The
 * argument is the file to write. "mvn -Ptranslator exec:exec" runs it, keeping ICU4J out of the
 * war.
 */
public class MakeTranslator {
	public static void main(String[] args) throws Exception {
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(args[0]));
		zos.putNextEntry(new ZipEntry("GbBig5.bin"));
		// GB2312 lead and trail bytes 0xA1-0xFE: 94 cells per lead byte.
		Transliterator t = Transliterator.getInstance("Hans-Hant");
		byte[] table = new byte[94 * 94 * 2];
		for (int b0 = 0xa1; b0 <= 0xfe; b0++) {
			for (int b1 = 0xa1; b1 <= 0xfe; b1++) {
				cell(table, ((b0 - 0xa1) * 94 + b1 - 0xa1) * 2, b0, b1, "GB2312", t, "Big5");
			}
		}
		zos.write(table);
		zos.putNextEntry(new ZipEntry("Big5Gb.bin"));
		// Big5 lead bytes 0xA1-0xFE, trail bytes 0x40-0x7E then 0xA1-0xFE: 157 cells.
		t = Transliterator.getInstance("Hant-Hans");
		table = new byte[94 * 157 * 2];
		for (int b0 = 0xa1; b0 <= 0xfe; b0++) {
			for (int b1 = 0x40; b1 <= 0xfe; b1++) {
				if (b1 <= 0x7e) {
					cell(table, ((b0 - 0xa1) * 157 + b1 - 0x40) * 2, b0, b1, "Big5", t, "GBK");
				} else if (b1 >= 0xa1) {
					cell(table, ((b0 - 0xa1) * 157 + b1 - 0xa1 + 0x3f) * 2, b0, b1, "Big5", t, "GBK");
				}
			}
		}
		zos.write(table);
		zos.close();
	}

	/**
	 * Writes at index the bytes, in charset to, of what t makes of the character b0 b1 of charset
	 * from. Where that is not one two-byte character of charset to, the character itself is
	 * written; where neither is, or b0 b1 is no character, "??".
	 */
	static void cell(byte[] table, int index, int b0, int b1, String from, Transliterator t, String to) {
		byte[] out = null;
		try {
			String s = Charset.forName(from).newDecoder().decode(ByteBuffer.wrap(new byte[] { (byte) b0, (byte) b1 })).toString();
			out = encode(t.transliterate(s), to);
			if (out == null)
				out = encode(s, to);
		} catch (Exception ex) {
		}
		if (out == null)
			out = new byte[] { 0x3f, 0x3f };
		table[index] = out[0];
		table[index + 1] = out[1];
	}

	static byte[] encode(String s, String charset) {
		try {
			ByteBuffer bb = Charset.forName(charset).newEncoder().encode(CharBuffer.wrap(s));
			return bb.remaining() == 2 ? new byte[] { bb.get(), bb.get() } : null;
		} catch (Exception ex) {
			return null;
		}
	}
}
