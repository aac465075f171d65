// Stand-in for the ad SDK (cn.sirius.nga), an ad service that is not rebuilt here: a welcome ad
// shows itself in its container once ready, counts down each second and then closes.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import cn.sirius.nga.NGASDK;

public class NGAWelcomeProperties extends NGAProperties<NGAWelcomeListener> {

	/** How long a welcome ad shows, in milliseconds. */
	public static final long SHOW_TIME = 3000;

	private final ViewGroup container;

	public NGAWelcomeProperties(Activity activity, String appId, String posId, ViewGroup container) {
		super(activity, appId, posId);
		this.container = container;
	}

	@Override
	void ready() {
		final NGAWelcomeListener listener = this.listener;
		listener.onReadyAd(new NGAdController() {
		});
		container.addView(adView(Color.rgb(239, 108, 0)));
		listener.onShowAd();
		for (long shown = 0; shown < SHOW_TIME; shown += 1000) {
			final long left = SHOW_TIME - shown;
			NGASDK.later(shown, new Runnable() {
				@Override
				public void run() {
					listener.onTimeTickAd(left);
				}
			});
		}
		NGASDK.later(SHOW_TIME, new Runnable() {
			@Override
			public void run() {
				listener.onCloseAd();
			}
		});
	}
}
