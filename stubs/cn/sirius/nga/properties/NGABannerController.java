// Stand-in for the ad SDK (cn.sirius.nga), an ad service that is not rebuilt here: a banner is a
// plain coloured strip with a close button.
package cn.sirius.nga.properties;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.sirius.nga.NGASDK;

public class NGABannerController implements NGAdController {

	private final NGABannerProperties properties;

	NGABannerController(NGABannerProperties properties) {
		this.properties = properties;
	}

	/** Puts the banner into its container and reports onShowAd(); its close button reports onCloseAd(). */
	public void showAd() {
		final NGABannerListener listener = properties.listener;
		LinearLayout banner = new LinearLayout(properties.activity);
		banner.addView(properties.adView(Color.rgb(21, 101, 192)),
				new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		Button close = new Button(properties.activity);
		close.setText("Close");
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.onCloseAd();
			}
		});
		banner.addView(close);
		properties.container.addView(banner);
		NGASDK.later(0, new Runnable() {
			@Override
			public void run() {
				listener.onShowAd();
			}
		});
	}
}
