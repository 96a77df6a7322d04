package tea.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import tea.htmlx.Go;
import tea.htmlx.Login;

public class ResourceTest {
	@Test
	public void rowsInThreeLanguages() {
		assertTrue(new Go(0).toString().contains("value=\"Next\""));
		assertTrue(new Login(1, "/", "茶馆", 0).toString().contains("请输入会员号和密码登录茶馆。"));
		assertTrue(new Login(2, "/", "茶館", 0).toString().contains("請輸入會員號和密碼登錄茶館。"));
	}

	@Test
	public void rules() {
		Resource r = new Resource();
		// Common is loaded by every Resource.
		assertEquals("Inbox", r.getString(0, "InboxMessages"));
		assertEquals("已发送", r.getString(1, "SentMessages"));
		assertEquals("已發送", r.getString(2, "SentMessages"));
		// A key that no bundle holds comes back as itself.
		assertEquals("NoSuchKey", r.getString(0, "NoSuchKey"));
		assertEquals("NoSuchKey", r.getString(2, "NoSuchKey"));
	}
}
