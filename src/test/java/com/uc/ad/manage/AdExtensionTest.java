/*
 * Drives the ad extension through AirHost on Robolectric and checks its SDK calls, Log lines,
 * banner windows, loaded video and the status events it sends to ActionScript. Each test gets a
 * fresh activity and host, and LoadVideo.mVideoCtrl is cleared first because it is a static field
 * and would otherwise carry a loaded video from one test into the next. Looper time moves only
 * when AirHost.run idles the main looper. SDK answers are posted there, so each one needs a run of
 * at least NGASDK.NETWORK_DELAY before its effects show.
 */
package com.uc.ad.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.properties.NGAVideoController;

import com.uc.AirHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class AdExtensionTest {

	/**
	 * The tag the extension writes its own lines under, apart from the SDK's "NGASDK" lines.
	 */
	private static final String TAG = "**MyLog**";

	private Activity activity;
	private AirHost host;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		host = new AirHost(new MainExtension(), activity);
		LoadVideo.mVideoCtrl = null;
	}

	@Test
	public void appStartInitialisesTheSdkFromTheManifestWithDebugOff() {
		// Expects exactly one init, with the sample app id and debug off, already logged before
		// any function is called.
		assertEquals(1, AirHost.logged("NGASDK", "init appId=sample_ad_app_id debugMode=false"));
		// A manifest with no meta-data block still starts.
		Application app = RuntimeEnvironment.getApplication();
		// Drops the package's meta-data and reruns the Application's onCreate; the test passes as
		// long as that does not throw.
		Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData = null;
		app.onCreate();
	}

	@Test
	public void initADSDKInitialisesTheSdkWithDebugOn() throws Exception {
		// The functions called here all return this same string, so success is judged by the
		// effects seen after the looper runs.
		assertEquals("Ane测试", host.call("initADSDK", "my_app_id"));
		AirHost.run(NGASDK.NETWORK_DELAY);
		assertEquals(1, AirHost.logged("NGASDK", "init appId=my_app_id debugMode=true"));
		assertEquals(1, AirHost.logged(TAG, "广告SDK初始化成功=========="));
	}

	/** The newest banner window on the host's screen. */
	private RelativeLayout bannerWindow() {
		// The loop keeps the last RelativeLayout among the window manager's views, and the result
		// stays null when none was added.
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
		RelativeLayout banner = null;
		for (View view : windows.getViews()) {
			if (view instanceof RelativeLayout) {
				banner = (RelativeLayout) view;
			}
		}
		return banner;
	}

	@Test
	public void showBannerShowsABannerAndAsksForANewOne6sAfterItsClose() throws Exception {
		assertEquals("Ane测试", host.call("showBanner", "my_app_id", "banner_id"));
		AirHost.run(NGASDK.NETWORK_DELAY);
		RelativeLayout window = bannerWindow();
		assertEquals(View.VISIBLE, window.getVisibility());
		// Child 0 is the banner strip, with the ad view at index 0 and its close button at index
		// 1.
		ViewGroup banner = (ViewGroup) window.getChildAt(0);

		// The close click reports onCloseAd; the window is expected to be GONE at once.
		banner.getChildAt(1).performClick();
		assertEquals(View.GONE, window.getVisibility());
		// At 5900 ms the newest window is still the old one. At 6000 ms a new one has appeared, so
		// the new banner is asked for exactly 6 s after the close.
		AirHost.run(5900);
		assertSame(window, bannerWindow());
		AirHost.run(100);
		RelativeLayout next = bannerWindow();
		assertNotSame(window, next);
		// The new window fills only once the load answer arrives, and it holds just one strip.
		AirHost.run(NGASDK.NETWORK_DELAY);
		assertEquals(View.VISIBLE, next.getVisibility());
		assertEquals(1, next.getChildCount());
	}

	@Test
	public void loadVideoKeepsOneReadyAndShowVideoPlaysIt() throws Exception {
		assertEquals("Ane测试", host.call("loadVideo", "my_app_id", "video_id"));
		AirHost.run(NGASDK.NETWORK_DELAY);
		// The ready controller is held in LoadVideo.mVideoCtrl once the load answer arrives.
		NGAVideoController first = LoadVideo.mVideoCtrl;
		assertNotNull(first);

		assertEquals("Ane测试", host.call("showVideo"));
		// onCompletedAd and onCloseAd fire PLAY_TIME (3000 ms) after showAd, and exactly one
		// videoComplete event is expected.
		AirHost.run(NGAVideoController.PLAY_TIME);
		assertEquals("[videoComplete/status]", host.context.getStatusEvents().toString());
		// After the close a new load goes out; NETWORK_DELAY later a different controller is
		// ready.
		AirHost.run(NGASDK.NETWORK_DELAY);
		assertNotNull(LoadVideo.mVideoCtrl);
		assertNotSame(first, LoadVideo.mVideoCtrl);
	}

	@Test
	public void videoErrorReloads10sLater() throws Exception {
		// An empty video id cannot load, so the answer is onErrorAd, logged as a "video errorcode"
		// line.
		host.call("loadVideo", "my_app_id", "");
		AirHost.run(1000);
		assertEquals(1, AirHost.logged(TAG, "video errorcode"));
		// Waits in real time, not looper time; the second error line is expected only after this
		// sleep plus one NETWORK_DELAY on the looper.
		Thread.sleep(10200);
		AirHost.run(NGASDK.NETWORK_DELAY);
		assertEquals(2, AirHost.logged(TAG, "video errorcode"));
		// A good video id ends the reloads, so that none reaches a later test.
		host.call("loadVideo", "my_app_id", "video_id");
		AirHost.run(NGASDK.NETWORK_DELAY);
	}

	@Test
	public void showVideoWithNothingReadyDoesNothing() throws Exception {
		// With no loaded controller, nothing plays, and no status event arrives even after a full
		// PLAY_TIME.
		assertEquals("Ane测试", host.call("showVideo"));
		AirHost.run(NGAVideoController.PLAY_TIME);
		assertTrue(host.context.getStatusEvents().isEmpty());
	}
}
