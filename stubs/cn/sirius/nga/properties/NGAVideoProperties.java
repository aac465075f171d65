// Stand-in for the ad SDK (cn.sirius.nga), an ad service that is not rebuilt here.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties extends NGAProperties<NGAVideoListener> {

	public NGAVideoProperties(Activity activity, String appId, String posId) {
		super(activity, appId, posId);
	}

	@Override
	void ready() {
		listener.onReadyAd(new NGAVideoController(listener));
	}
}
