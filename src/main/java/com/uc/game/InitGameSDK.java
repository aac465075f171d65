/*
 * Initializes the game SDK from an ActionScript call. args[0] serves both as the numeric game id
 * and as the app id, and args[1] as the app key. Pull-up info is taken from the launching intent
 * before the SDK is initialized on the AIR activity. Failures are printed or shown as a toast
 * rather than rethrown, and the caller gets the same fixed string, or null if that object cannot
 * be created.
 */
package com.uc.game;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.param.SDKParams;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class InitGameSDK implements FREFunction {
	private static String TAG = "**MyLog**";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.w(TAG, "UC游戏SDK初始化开始============");
		try {
			// At least two arguments are required; fewer throws ArrayIndexOutOfBoundsException.
			Log.w(TAG, "appid为：" + args[0].getAsString());
			GameParamInfo gameParamInfo = new GameParamInfo();
			// The id must be a decimal integer string; otherwise parseInt throws
			// NumberFormatException, which none of the catch blocks below handle, so it propagates
			// out of call.
			gameParamInfo.setGameId(Integer.parseInt(args[0].getAsString()));// 游戏ID
			SDKParams sdkParams = new SDKParams();
			sdkParams.put("gameParams", gameParamInfo);
			String data = context.getActivity().getIntent().getDataString();
			// The intent's data URI is preferred, with the "data" extra used when that URI is null
			// or empty.
			if (TextUtils.isEmpty(data)) {
				data = context.getActivity().getIntent().getStringExtra("data");
			}
			sdkParams.put("pullup_info", data); // SDK拉起配置
			sdkParams.put("app_id", args[0].getAsString());
			sdkParams.put("app_key", args[1].getAsString());

			try {
				UCGameSdk.defaultSdk().initSdk(context.getActivity(), sdkParams);
			} catch (AliLackActivityException e) {
				// An init failure only shows a short toast; the call still returns normally.
				Toast.makeText(context.getActivity(), "sdk init error", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		Log.w(TAG, "UC游戏SDK初始化开始============");
		FREObject result = null;
		try {
			result = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return result;
	}
}
