// Stand-in for the ad SDK (cn.sirius.nga), an ad service that is not rebuilt here.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGABannerProperties extends NGAProperties<NGABannerListener> {

	final ViewGroup container;

	public NGABannerProperties(Activity activity, String appId, String posId, ViewGroup container) {
		super(activity, appId, posId);
		this.container = container;
	}

	@Override
	void ready() {
		listener.onReadyAd(new NGABannerController(this));
	}
}
