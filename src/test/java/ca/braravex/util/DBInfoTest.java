/*
 * Checks the escaping DBInfo applies to text for an SQL literal: each single quote is doubled and
 * each "&amp;" becomes "and".
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DBInfoTest {

	@Test
	public void preparesTextForAnSqlLiteral() {
		assertEquals("it''s Bob''s", DBInfo.prepare("it's Bob's"));
		assertEquals("''''", DBInfo.prepareQuotes("''"));
		assertEquals("salt and pepper and oil", DBInfo.prepareAmpersand("salt &amp; pepper &amp; oil"));
	}
}
