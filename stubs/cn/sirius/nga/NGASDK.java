// Stand-in for the ad SDK (cn.sirius.nga), an ad service that is not rebuilt here: no network; it
// answers on the main thread a short while after each call, as a network answer would.
package cn.sirius.nga;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.sirius.nga.properties.NGAProperties;

import java.util.Map;

public class NGASDK {

	private static final String TAG = "NGASDK";

	/** How long a network answer takes here, in milliseconds. */
	public static final long NETWORK_DELAY = 200;

	public interface InitCallback {
		void success();

		void fail(Throwable throwable);
	}

	private boolean initialized;

	NGASDK() {
	}

	/** success() when the extras hold a non-empty "appId", else fail(). */
	public void init(Context context, Map<String, Object> extras, final InitCallback callback) {
		final Object appId = extras.get("appId");
		Log.i(TAG, "init appId=" + appId + " debugMode=" + extras.get("debugMode"));
		later(NETWORK_DELAY, new Runnable() {
			@Override
			public void run() {
				if (appId instanceof String && !TextUtils.isEmpty((String) appId)) {
					initialized = true;
					callback.success();
				} else {
					callback.fail(new IllegalArgumentException("appId is empty"));
				}
			}
		});
	}

	/** onRequestAd(), then onErrorAd() before a successful init or for an empty position id, else onReadyAd(). */
	public void loadAd(final NGAProperties<?> properties) {
		later(NETWORK_DELAY, new Runnable() {
			@Override
			public void run() {
				properties.answer(initialized);
			}
		});
	}

	/** Runs the answer on the main thread, whichever thread asked. */
	public static void later(long delay, Runnable answer) {
		new Handler(Looper.getMainLooper()).postDelayed(answer, delay);
	}
}
