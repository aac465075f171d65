// Stand-in for the ad SDK (cn.sirius.nga), an ad service that is not rebuilt here: one plain SDK, no network.
package cn.sirius.nga;

public class NGASDKFactory {

	private static final NGASDK SDK = new NGASDK();

	public static NGASDK getNGASDK() {
		return SDK;
	}
}
