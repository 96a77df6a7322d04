/*
 * Checks SeqTable.getSeqNo's counters, which run separately for each name. The test expects a
 * fresh database in which each name starts at 1.
 */
package tea.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;

class SeqTableTest {

	@Test
	void countsFromOnePerName() throws SQLException {
		assertEquals(1, SeqTable.getSeqNo("order"));
		assertEquals(2, SeqTable.getSeqNo("order"));
		// A name containing a quote gets its own counter, which starts at 1.
		assertEquals(1, SeqTable.getSeqNo("it's"));
		assertEquals(3, SeqTable.getSeqNo("order"));
	}

	@Test
	void skipsSmsSubCodesInUse() throws SQLException {
		// With 2, 3 and 5 taken, the numbers handed out are expected to be 1, 4 and then 6.
		RVTest.sql("INSERT INTO sms_subcode VALUES(2),(3),(5)");
		assertEquals(1, SeqTable.getSeqNo("sms_subcode"));
		assertEquals(4, SeqTable.getSeqNo("sms_subcode"));
		assertEquals(6, SeqTable.getSeqNo("sms_subcode"));
	}
}
