// Stand-in for the ad SDK (cn.sirius.nga), an ad service that is not rebuilt here: what the
// properties of a video, a banner and a welcome ad share.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class NGAProperties<L extends NGAdListener> {

	final Activity activity;
	final String posId;
	L listener;

	NGAProperties(Activity activity, String appId, String posId) {
		this.activity = activity;
		this.posId = posId;
	}

	public void setListener(L listener) {
		this.listener = listener;
	}

	/** NGASDK's answer to loadAd; nobody is told anything without a listener. */
	public void answer(boolean initialized) {
		if (listener == null) {
			return;
		}
		listener.onRequestAd();
		if (!initialized) {
			listener.onErrorAd(1, "SDK not initialised");
		} else if (TextUtils.isEmpty(posId)) {
			listener.onErrorAd(2, "empty position id");
		} else {
			ready();
		}
	}

	/** The ad's plain picture: white words on the given colour; a tap on it is a click. */
	TextView adView(int color) {
		TextView ad = new TextView(activity);
		ad.setText("Ad " + posId);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(color);
		ad.setGravity(Gravity.CENTER);
		ad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.onClickAd();
			}
		});
		return ad;
	}

	/** The ad has loaded: its controller goes to the listener. */
	abstract void ready();
}
