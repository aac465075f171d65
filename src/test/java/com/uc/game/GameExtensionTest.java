/*
 * Drives the game extension through AirHost and checks init, exit and pay against UCGameSdk. The
 * SDK posts its events to receivers on the main looper, so each event needs a short AirHost.run
 * before its effects show.
 */
package com.uc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.uc.AirHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameExtensionTest {

	private Activity activity;
	private AirHost host;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		host = new AirHost(new MainExtension(), activity);
	}

	@Test
	public void listenerTakesInitSuccessAndExit() throws Exception {
		assertEquals("Ane测试", host.call("sdkListener"));
		assertEquals("Ane测试", host.call("initGameSDK", "123456", "app-key"));
		AirHost.run(100);
		// The success line needs the receiver set up by sdkListener, which takes event 1.
		assertEquals(1, AirHost.logged("**MyLog**", "初始化游戏SDK成功============"));

		assertEquals("Ane测试", host.call("sdkExit"));
		AirHost.run(100);
		// Event 15 is expected to finish the activity, start the home screen and send a single
		// exitSuccess.
		assertTrue(activity.isFinishing());
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertEquals("[exitSuccess/status]", host.context.getStatusEvents().toString());
	}

	@Test
	public void payIsRefusedUntilInitSucceedsThenAnsweredUnpaid() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The refused pay's exception is expected on System.err, so stderr is captured here and
		// restored in finally.
		System.setErr(new PrintStream(printed, true, "UTF-8"));
		try {
			// An empty app_key makes initSdk leave the SDK uninitialised, so pay throws
			// AliNotInitException.
			host.call("initGameSDK", "123456", "");
			assertEquals("Ane测试", host.call("sdkPay"));
			assertTrue(printed.toString("UTF-8").contains("AliNotInitException"));

			printed.reset();
			// initSdk sets its flag at once, so pay needs no looper run first. An accepted pay
			// only writes a Log line, leaving stderr empty.
			host.call("initGameSDK", "123456", "app-key");
			assertEquals("Ane测试", host.call("sdkPay"));
			assertEquals("", printed.toString("UTF-8"));
		} finally {
			System.setErr(err);
		}
	}
}
