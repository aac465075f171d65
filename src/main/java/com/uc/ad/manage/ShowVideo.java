/*
 * Plays the video ad that LoadVideo has prepared, does nothing when none is ready, and returns a
 * fixed string to script.
 */
package com.uc.ad.manage;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class ShowVideo implements FREFunction {

	private static String TAG = "**MyLog**";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		Log.w(TAG, "播放视频=============");
		if (LoadVideo.mVideoCtrl != null) {
			// Closing the ad makes LoadVideo's listener clear this controller and load the next
			// one.
			LoadVideo.mVideoCtrl.showAd();
		}

		try {
			result = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		return result;
	}

}
