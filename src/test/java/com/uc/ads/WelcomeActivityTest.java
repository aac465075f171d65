/*
 * Checks the splash screen that showSplash opens. The call asks the host activity to start
 * WelcomeActivity for a result, and because Robolectric only records that request, the test
 * launches the intent itself. Every splash case that ends goes through assertFinishedWithResult,
 * which expects the activity finishing with result code 2, a "splashFinish" result extra and a
 * single calljavatest status event. All times are looper times moved on by AirHost.run.
 */
package com.uc.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.properties.NGAWelcomeProperties;

import com.uc.AirHost;
import com.uc.ad.manage.MainExtension;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	private Activity activity;
	private AirHost host;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		host = new AirHost(new MainExtension(), activity);
	}

	/** Calls showSplash and launches the WelcomeActivity that the host was asked for, as Android would. */
	private ActivityController<WelcomeActivity> showSplash(String welcomeId) throws Exception {
		assertEquals("Ane测试", host.call("showSplash", "my_app_id", welcomeId));
		// This takes the request off Robolectric's record, so each call sees only its own
		// showSplash.
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(WelcomeActivity.class.getName(), request.intent.getComponent().getClassName());
		return Robolectric.buildActivity(WelcomeActivity.class, request.intent).setup();
	}

	private static View view(Activity activity, String name) {
		// getIdentifier gives 0 for an unknown name, and findViewById then returns null.
		return activity.findViewById(activity.getResources().getIdentifier(name, "id",
				activity.getPackageName()));
	}

	private void assertFinishedWithResult(WelcomeActivity splash) {
		assertTrue(splash.isFinishing());
		assertEquals(2, shadowOf(splash).getResultCode());
		assertEquals("splashFinish", shadowOf(splash).getResultIntent().getStringExtra("result"));
		assertEquals("[calljavatest/status]", host.context.getStatusEvents().toString());
	}

	@Test
	public void showSplashShowsAWelcomeAdAndFinishesOnItsClose() throws Exception {
		WelcomeActivity splash = showSplash("welcome_id").get();
		View holder = view(splash, "splash_holder");
		assertEquals(View.VISIBLE, holder.getVisibility());
		// After 1000 + NETWORK_DELAY ms the welcome ad is expected to show: the holder becomes
		// INVISIBLE and splash_container has two children, the ad view among them.
		AirHost.run(1000 + NGASDK.NETWORK_DELAY);
		assertEquals(View.INVISIBLE, holder.getVisibility());
		assertEquals(2, ((ViewGroup) view(splash, "splash_container")).getChildCount());
		assertFalse(splash.isFinishing());
		// The ad closes SHOW_TIME (3000 ms) after it shows, and that close finishes the splash.
		AirHost.run(NGAWelcomeProperties.SHOW_TIME);
		assertFinishedWithResult(splash);
	}

	@Test
	public void splashFinishesAt5sWhenNoAdShows() throws Exception {
		WelcomeActivity splash = showSplash("").get();
		// With an empty id no ad shows. 4900 ms is not yet enough, and the next 100 ms reaches the
		// 5000 ms finish.
		AirHost.run(4900);
		assertFalse(splash.isFinishing());
		AirHost.run(100);
		assertFinishedWithResult(splash);
	}

	@Test
	public void closeWhilePausedFinishesOnResume() throws Exception {
		ActivityController<WelcomeActivity> controller = showSplash("welcome_id");
		AirHost.run(1000 + NGASDK.NETWORK_DELAY);
		// A close that comes while the splash is paused must not finish it; the finish waits for
		// resume.
		controller.pause();
		AirHost.run(NGAWelcomeProperties.SHOW_TIME + 1000);
		assertFalse(controller.get().isFinishing());
		controller.resume();
		assertFinishedWithResult(controller.get());
	}

	@Test
	public void backIsConsumed() throws Exception {
		WelcomeActivity splash = showSplash("welcome_id").get();
		// A full back press, down and then up, leaves the splash running.
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(splash.isFinishing());
	}
}
