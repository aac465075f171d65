// Stand-in for the ad SDK (cn.sirius.nga), an ad service that is not rebuilt here: what the
// listeners of a video, a banner and a welcome ad share.
package cn.sirius.nga.properties;

public interface NGAdListener {
	void onRequestAd();

	<T extends NGAdController> void onReadyAd(T controller);

	void onShowAd();

	void onClickAd();

	void onCloseAd();

	void onErrorAd(int code, String message);
}
