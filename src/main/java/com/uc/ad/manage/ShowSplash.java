/*
 * Native-extension function that opens WelcomeActivity for a result and passes the app id and
 * welcome id from script as intent extras. The context is kept in a static field, so the static
 * callBack can later send a calljavatest status event to script.
 */
package com.uc.ad.manage;

import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.uc.ads.WelcomeActivity;

public class ShowSplash implements FREFunction {

	private static FREContext mContext;

	private static String TAG = "**MyLog**";// 输出提示信息标签

	/**
	 * Identifies this request in the activity's result callback.
	 */
	private static final int SPLASH_REQ_CODE = 7658900;

	private static String uc_appid;
	private static String uc_welcomeid;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			mContext = context;
			Log.w(TAG, "UC的adappid为：" + args[0].getAsString() + "||"
					+ "UC的welcomeid为：" + args[1].getAsString());
			uc_appid = args[0].getAsString();
			uc_welcomeid = args[1].getAsString();
			Intent intent = new Intent();
			intent.setClass(context.getActivity(), WelcomeActivity.class);
			intent.putExtra("uc_appid", uc_appid);
			intent.putExtra("uc_welcomeid", uc_welcomeid);
			context.getActivity().startActivityForResult(intent,SPLASH_REQ_CODE);
		} catch (IllegalStateException | FRETypeMismatchException
				| FREInvalidObjectException | FREWrongThreadException e) {
			e.printStackTrace();
		}

		try {
			result = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return result;
	}

	// 开屏广告展示完毕后回调，向AS端派发事件
	public static void callBack() {
		// mContext is set only by call. Before any call, no event is sent and only a log line is
		// written.
		if (mContext != null) {
			mContext.dispatchStatusEventAsync("calljavatest", "status");
			Log.w(TAG, "开屏广告展示完毕，通知调取Banner===========");
		} else {
			Log.w(TAG, "mContext为空");
		}
	}

}
