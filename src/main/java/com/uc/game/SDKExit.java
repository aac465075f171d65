/*
 * Asks the game SDK to run its exit flow on the current AIR activity, passing null as the second
 * argument. Any exception is printed and swallowed. The call returns the same fixed string either
 * way, or null if creating that string object fails.
 */
package com.uc.game;

import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class SDKExit implements FREFunction {
	private static String TAG = "**MyLog**";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.w(TAG, "进入UC退出游戏接口============");
		try {
			UCGameSdk.defaultSdk().exit(context.getActivity(), null);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		FREObject result = null;
		try {
			result = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return result;
	}
}
