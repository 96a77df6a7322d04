/*
 * Hands out numbers from named counters kept as one row per name in the seqtable table. Each call
 * reads the stored value, raises it by one and returns the new value, creating the row at 1 for an
 * unknown name. The DecimalFormat constants zero-pad such numbers to two through seven digits.
 */
package tea.entity;

import java.sql.SQLException;
import java.text.DecimalFormat;

import tea.db.DbAdapter;

public class SeqTable {
  private String name;
  private int seqno;

  public static final DecimalFormat df2 = new DecimalFormat("00");
  public static final DecimalFormat df3 = new DecimalFormat("000");
  public static final DecimalFormat df4 = new DecimalFormat("0000");
  public static final DecimalFormat df5 = new DecimalFormat("00000");
  public static final DecimalFormat df6 = new DecimalFormat("000000");
  public static final DecimalFormat df7 = new DecimalFormat("0000000");

  /**
   * For a new name the row is inserted with 1 and 1 is returned; when the row holds 5 it is set to
   * 6 and 6 is returned, so the result always equals the stored value afterwards.
   */
  public static int getSeqNo(String name) throws SQLException {
    int seqno = 0;
    boolean again = true;
    DbAdapter db = new DbAdapter();
    try {
      while (again) {
        db.executeQuery("SELECT seqno FROM seqtable WHERE name="
            + DbAdapter.cite(name));
        if (db.next()) {
          seqno = db.getInt(1);
          db.executeUpdate("UPDATE seqtable SET seqno=seqno+1 WHERE name="
              + DbAdapter.cite(name));
        }
        else
          db.executeUpdate("INSERT INTO seqtable(name,seqno)VALUES("
              + DbAdapter.cite(name) + ",1)");

        seqno++;

        // sms_subcode numbers already in use are skipped
        if ("sms_subcode".equals(name)) {
          db.executeQuery("SELECT code FROM sms_subcode WHERE code=" + seqno);
          again = db.next();
        } else
          again = false;
      }
    } finally {
      // Closing in finally releases the adapter even when a query throws.
      db.close();
    }

    return seqno;
  }
}
