/*
 * Native-extension function that initializes the ad SDK from script. It takes the app id as its
 * first argument and passes the context's activity to the SDK, with debug mode on. The id goes
 * through a static field that initSdk reads. The outcome of initialization is only logged by the
 * callback, and call returns the same fixed string whether or not setup succeeded, or null if
 * creating that string fails.
 */
package com.uc.ad.manage;

import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.util.HashMap;
import java.util.Map;

public class InitADSDK implements FREFunction {

	private static String TAG = "**MyLog**";

	private FREContext mFREContext;

	private static String uc_adappid;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		Log.w(TAG, "初始化UC广告SDK");
		try {
			Log.w(TAG, "UC的uc_adappid为：" + args[0].getAsString());
			// Must be stored before initSdk runs, because initSdk reads this static field rather
			// than taking the id as a parameter.
			uc_adappid = args[0].getAsString();

			initSdk(context, new NGASDK.InitCallback() {

				@Override
				public void success() {
					Log.w(TAG, "广告SDK初始化成功==========");
				}

				@Override
				public void fail(Throwable throwable) {
					Log.w(TAG, "广告SDK初始化失败==========");
					throwable.printStackTrace();
				}
			});
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		} catch (FRETypeMismatchException e1) {
			e1.printStackTrace();
		} catch (FREInvalidObjectException e1) {
			e1.printStackTrace();
		} catch (FREWrongThreadException e1) {
			e1.printStackTrace();
		}

		try {
			result = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return result;
	}

	private static void initSdk(FREContext context,
			final NGASDK.InitCallback callback) {
		NGASDK ngasdk = NGASDKFactory.getNGASDK();

		Map<String, Object> extras = new HashMap<String, Object>();

		// adappid
		extras.put("appId", uc_adappid);

		// debug模式
		extras.put("debugMode", true);

		ngasdk.init(context.getActivity(), extras, callback);
	}

}
