package com.uc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.uc.ads.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The example: plays the AIR runtime's part for both extensions on Robolectric and prints what
 * each function returns, the Log lines and the status events sent to ActionScript. The ids and
 * keys come from system properties (ad.appId, ad.welcomeId, ad.bannerId, ad.videoId, game.gameId,
 * game.appKey), with sample values when none are given. Run by the README's command; it asserts
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AneExample {

	@Test
	public void run() throws Exception {
		Activity app = Robolectric.buildActivity(Activity.class).setup().get();
		String adAppId = System.getProperty("ad.appId", "sample_ad_app_id");

		AirHost ads = new AirHost(new com.uc.ad.manage.MainExtension(), app);
		call(ads, "initADSDK", adAppId);
		run(ads, 1000);
		call(ads, "showSplash", adAppId, System.getProperty("ad.welcomeId", "sample_welcome_id"));
		// Robolectric does not start activities, so the WelcomeActivity is built from the intent
		// that showSplash asked for, as Android would.
		Robolectric.buildActivity(WelcomeActivity.class,
				shadowOf(app).getNextStartedActivityForResult().intent).setup();
		// 6 s outlasts both ends of the splash seen in WelcomeActivityTest: 5 s with no ad, or 1.2
		// s plus 3 s with one.
		run(ads, 6000);
		call(ads, "showBanner", adAppId, System.getProperty("ad.bannerId", "sample_banner_id"));
		run(ads, 1000);
		call(ads, "loadVideo", adAppId, System.getProperty("ad.videoId", "sample_video_id"));
		run(ads, 1000);
		call(ads, "showVideo");
		// 5 s covers the 3 s video and the reload that follows it.
		run(ads, 5000);

		AirHost game = new AirHost(new com.uc.game.MainExtension(), app);
		call(game, "sdkListener");
		call(game, "initGameSDK", System.getProperty("game.gameId", "123456"),
				System.getProperty("game.appKey", "sample_app_key"));
		run(game, 1000);
		call(game, "sdkPay");
		call(game, "sdkExit");
		run(game, 1000);
	}

	private static void call(AirHost host, String name, String... args) throws Exception {
		System.out.println(name + " returned " + host.call(name, args));
	}

	/** Lets the app run on, then prints the status events sent to ActionScript meanwhile. */
	private static void run(AirHost host, long millis) {
		AirHost.run(millis);
		for (String event : host.context.getStatusEvents()) {
			System.out.println("status event to ActionScript: " + event);
		}
		// This clears the context's own list, so the next run prints only the events that came
		// after.
		host.context.getStatusEvents().clear();
	}
}
