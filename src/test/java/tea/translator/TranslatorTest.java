package tea.translator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class TranslatorTest {
	@Test
	public void simplifiedToTraditionalAndBack() {
		assertEquals("簡體中文", Translator.getInstance().translate("简体中文", 1, 2));
		assertEquals("简体中文", Translator.getInstance().translate("簡體中文", 2, 1));
	}

	@Test
	public void rules() {
		Translator t = Translator.getInstance();
		// ASCII stays among the converted characters, and the ends are trimmed.
		assertEquals("Tea: 茶葉, 會員", t.translate(" Tea: 茶叶, 会员 ", 1, 2));
		assertEquals("头发 后来", t.translate("頭髮 後來", 2, 1));
		// A GB2312 character that Big5 lacks becomes "??".
		assertEquals("??", t.translate("冂", 1, 2));
		// Other pairs only trim.
		assertEquals("简体", t.translate(" 简体 ", 1, 0));
		assertEquals("", t.translate((String) null, 1, 2));
	}
}
