/*
 * Native-extension function that shows a banner ad in its own window along the bottom of the
 * screen. call takes the app id and banner id from script and builds a listener over the given
 * context. showBanner then replaces any previous banner window with a new empty layout and asks
 * the SDK to load an ad into it. When the ad is ready it is shown and the layout is made visible.
 * On close the banner is hidden and reloaded after 6 seconds, and on error it is reloaded at once.
 */
package com.uc.ad.manage;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.RelativeLayout;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerListener;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAdController;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class ShowBanner implements FREFunction {

	private RelativeLayout mBannerView;
	private ViewManager mWindowManager;
	private NGABannerListener mucBannerAdListener;

	private NGABannerProperties mProperties;
	private NGABannerController mController;
	private String uc_appid;
	private String uc_bannerid;

	private NGASDK ngasdk;

	private static String TAG = "**MyLog**";// 输出提示信息标签

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		Log.w(TAG, "进入Banner方法=====");
		
		// Rebuilt on every call, and each listener reloads with the context captured from its own
		// call.
		mucBannerAdListener = new NGABannerListener() {

			@Override
			public void onRequestAd() {
				Log.w(TAG, "进入onRequestAd方法=====");
			}

			@Override
			public <T extends NGAdController> void onReadyAd(T controller) {
				Log.w(TAG, "进入onReadyAd方法=====");
				mController = (NGABannerController) controller;
				if (mController != null) {
					mController.showAd();
					mBannerView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onShowAd() {
				Log.w(TAG, "进入onShowAd方法=====");
			}

			@Override
			public void onCloseAd() {
				Log.w(TAG, "进入onCloseAd方法=====");
				mBannerView.setVisibility(View.GONE);
				new Handler().postDelayed(new Runnable() {//6s后重新获取广告
					@Override
					public void run() {
						showBanner(context);
					}
				}, 6000);
			}

			@Override
			public void onErrorAd(int code, String message) {
				Log.w(TAG, "进入onCloseAd方法=====" + code + "||" + message);
				// Reloads with no delay, so an error that keeps happening triggers a new request
				// immediately each time.
				showBanner(context);
			}

			@Override
			public void onClickAd() {
				Log.w(TAG, "进入onClickAd方法=====");
			}
		};

		try {
			Log.w(TAG, "UC的adappid为：" + args[0].getAsString() + "||" + "UC的uc_bannerid为："+ args[1].getAsString());
			uc_appid = args[0].getAsString();
			uc_bannerid = args[1].getAsString();
			showBanner(context);
		} catch (IllegalStateException | FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e) {
			e.printStackTrace();
		}

		try {
			result = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	private void showBanner(FREContext context){
		// Removing the old view first keeps at most one banner window attached per instance. On
		// the first call mBannerView is null.
		if (mBannerView != null && mBannerView.getParent() != null) {
			mWindowManager.removeView(mBannerView);
		}
		
		mBannerView = new RelativeLayout(context.getActivity());
		
		LayoutParams params = new LayoutParams();
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM | Gravity.CENTER;
		// Not focusable, so key input stays with the app's own window.
		params.flags = LayoutParams.FLAG_NOT_FOCUSABLE;

		mWindowManager = (WindowManager) context.getActivity().getSystemService(Context.WINDOW_SERVICE);
		mWindowManager.addView(mBannerView, params);

		mProperties = new NGABannerProperties(context.getActivity(), uc_appid, uc_bannerid, mBannerView);
		mProperties.setListener(mucBannerAdListener);
		ngasdk = NGASDKFactory.getNGASDK();
		ngasdk.loadAd(mProperties);
	}

}
