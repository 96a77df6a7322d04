/*
 * Tests RV, the "member" or "member/associate" identity, against rows it inserts into the manager,
 * grantaccess, organizer, associate, license, subscriber, accessmember and profile tables. Each
 * check opens its own DbAdapter, so the database that db.properties names must hold the schema's
 * tables. The tests remove none of their rows except license's, so each test uses its own names,
 * such as rv1 and cat, or dan.
 */
package tea.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;

import tea.db.DbAdapter;

public class RVTest {

	/**
	 * Runs one insert or delete on a fresh connection, filling any ? marks from params, and closes
	 * the connection even when the statement fails.
	 */
	public static void sql(String sql, Object... params) throws SQLException {
		DbAdapter db = new DbAdapter();
		try {
			db.executeUpdate(sql, params);
		} finally {
			db.close();
		}
	}

	@Test
	void parsesMemberAndAssociate() throws SQLException {
		RV rv = new RV("ann/bob");
		assertEquals("ann", rv._strR);
		assertEquals("bob", rv._strV);
		assertEquals("ann/bob", rv.toString());
		// The test expects only the bare member to be real, and expects "ann" to equal the pair
		// ann/ann.
		assertFalse(rv.isReal());
		RV real = new RV("ann");
		assertTrue(real.isReal());
		assertEquals("ann", real.toString());
		assertTrue(real.equals(new RV("ann", "ann")));
		assertFalse(real.equals(rv));
	}

	@Test
	void aMemberHasTheCommunityRolesItsRowsGive() throws SQLException {
		sql("INSERT INTO manager VALUES('rv1','cat')");
		sql("INSERT INTO grantaccess VALUES('rv1','cat')");
		sql("INSERT INTO organizer VALUES('rv1','cat')");
		// The column list leaves the other associate flags at their defaults and sets only
		// organizer.
		sql("INSERT INTO associate(member,associate,organizer) VALUES('cat','org',TRUE)");
		RV cat = new RV("cat");
		assertTrue(cat.isManager("rv1"));
		assertTrue(cat.isGrantAccess("rv1"));
		assertTrue(cat.isOrganizer("rv1"));
		assertFalse(cat.isManager("rv2"));
		assertFalse(cat.isGrantAccess("rv2"));
		assertFalse(cat.isOrganizer("rv2"));
		// an associate organizes only when its member does and its own row allows it
		assertTrue(new RV("cat/org").isOrganizer("rv1"));
		assertFalse(new RV("cat/org").isManager("rv1"));
		// cat/other has no associate row, so it gets no organizer role even though cat has one.
		assertFalse(new RV("cat/other").isOrganizer("rv1"));
	}

	@Test
	void anAssociateMayDoWhatItsRowAllows() throws SQLException {
		// The values follow the table's column order, which the assertions below expect to be
		// member, associate, support, purchaser, accountant, organizer, admanager, hr, provider.
		sql("INSERT INTO associate VALUES('dan','clerk',TRUE,FALSE,TRUE,FALSE,FALSE,TRUE,'/7/')");
		RV clerk = new RV("dan/clerk");
		assertTrue(clerk.isSupport());
		assertFalse(clerk.isPurchaser());
		assertTrue(clerk.isAccountant());
		assertFalse(clerk.isAdManager());
		assertTrue(clerk.isHR());
		assertTrue(clerk.isExisted());

		RV stranger = new RV("dan/nobody");
		assertFalse(stranger.isSupport() || stranger.isPurchaser() || stranger.isAccountant() || stranger.isAdManager()
				|| stranger.isHR() || stranger.isExisted());
		// the member itself may do all of these
		RV dan = new RV("dan");
		assertTrue(dan.isSupport() && dan.isPurchaser() && dan.isAccountant() && dan.isAdManager() && dan.isHR());
	}

	@Test
	void webMasterSubscriberProviderAndProfileComeFromTheirTables() throws SQLException {
		// License rows are cleared first, so eve's row is the one read.
		sql("DELETE FROM license");
		sql("INSERT INTO license VALUES('eve',3)");
		assertTrue(new RV("eve").isWebMaster());
		assertFalse(new RV("eve/helper").isWebMaster());
		assertFalse(new RV("fay").isWebMaster());

		sql("INSERT INTO subscriber VALUES('rv3','eve',DATEADD('DAY',1,CURRENT_TIMESTAMP))");
		// fay's term ended a day ago, so only eve, whose term ends a day ahead, counts as a
		// subscriber.
		sql("INSERT INTO subscriber VALUES('rv3','fay',DATEADD('DAY',-1,CURRENT_TIMESTAMP))");
		assertTrue(new RV("eve").isSubscriber("rv3"));
		assertFalse(new RV("fay").isSubscriber("rv3"));
		assertFalse(new RV("gus").isSubscriber("rv3"));

		sql("INSERT INTO accessmember VALUES(9,'eve','/4/5/')");
		sql("INSERT INTO associate(member,associate,provider) VALUES('eve','aide','/4/')");
		// eve's accessmember row for node 9 lists 4 and 5, so serial 5 passes, serial 6 fails, and
		// node 8 has no row at all.
		assertTrue(new RV("eve").isProvider(9, 5));
		assertFalse(new RV("eve").isProvider(9, 6));
		assertFalse(new RV("eve").isProvider(8, 5));
		sql("INSERT INTO accessmember VALUES(9,'aide','/4/5/')");
		assertTrue(new RV("eve/aide").isProvider(9, 4));
		// Serial 5 fails for eve/aide: its associate row lists only "/4/", while its accessmember
		// row lists both serials.
		assertFalse(new RV("eve/aide").isProvider(9, 5));

		sql("INSERT INTO profile VALUES('eve')");
		assertTrue(new RV("eve").isExisted());
		assertFalse(new RV("hal").isExisted());
	}
}
