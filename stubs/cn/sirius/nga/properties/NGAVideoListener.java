// Stand-in for the ad SDK (cn.sirius.nga), an ad service that is not rebuilt here.
package cn.sirius.nga.properties;

public interface NGAVideoListener extends NGAdListener {
	void onCompletedAd();
}
