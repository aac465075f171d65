// Stand-in for the ad SDK (cn.sirius.nga), an ad service that is not rebuilt here: a video that
// plays for a few seconds with nothing to see.
package cn.sirius.nga.properties;

import cn.sirius.nga.NGASDK;

public class NGAVideoController implements NGAdController {

	/** How long a video plays, in milliseconds. */
	public static final long PLAY_TIME = 3000;

	private final NGAVideoListener listener;

	NGAVideoController(NGAVideoListener listener) {
		this.listener = listener;
	}

	/** onShowAd(), then onCompletedAd() and onCloseAd() when the video has played. */
	public void showAd() {
		NGASDK.later(0, new Runnable() {
			@Override
			public void run() {
				listener.onShowAd();
			}
		});
		NGASDK.later(PLAY_TIME, new Runnable() {
			@Override
			public void run() {
				listener.onCompletedAd();
				listener.onCloseAd();
			}
		});
	}
}
