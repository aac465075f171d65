/*
 * Checks that GetVersionCode.main prints exactly "1.00" and one line separator, capturing standard
 * output as UTF-8.
 */
package air.com.inline.android.Kateruki.aligames;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GetVersionCodeTest {

	@Test
	public void printsTheVersionAndNothingElse() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			// Restored in finally so that a failing main still leaves System.out working for the
			// tests that follow.
			System.setOut(out);
		}
		assertEquals("1.00" + System.lineSeparator(), printed.toString("UTF-8"));
	}
}
