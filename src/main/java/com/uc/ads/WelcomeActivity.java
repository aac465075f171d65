/*
 * Shows a splash ad over a placeholder image, then closes itself and hands a result back to its
 * caller. onCreate resolves the layout and views by resource name and reads the ad ids from the
 * launching intent. It waits one second before showAd asks the ad SDK to fill the container, and
 * finishes after five seconds if no ad has hidden the placeholder. The listener hides the
 * placeholder once an ad shows and starts a new load on each error. closeAd, onPause and onResume
 * share canCloseAd, so the ad's close callback and the activity's return to the foreground
 * together decide when finish runs.
 */
package com.uc.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;

import com.uc.ad.manage.ShowSplash;

public class WelcomeActivity extends Activity {
	private final static String TAG = "**MyLog**";
	private ViewGroup container;
	private NGAWelcomeProperties properties;
	private ImageView splashHolder;
	private boolean canCloseAd = false;
	private static final String SKIP_TEXT = "点击跳过 %d";
	/**
	 * Static, so the ids read in onCreate stay in the class and are what every later showAd call
	 * uses, including the reloads started by onErrorAd.
	 */
	private static String  uc_appid= "";
	private static String  uc_welcomeid= "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.w(TAG, "进入开屏界面");
		// Resources are looked up by name at run time rather than through a generated R class; a
		// name that does not exist yields 0.
		int layoutId = getResources().getIdentifier("activity_splash",
				"layout", getPackageName());
		Log.w(TAG, "layoutId的值为：" + layoutId);
		setContentView(layoutId);
		Intent intent = getIntent();
		Bundle bd = intent.getExtras();
		uc_appid = bd.getString("uc_appid");			
		uc_welcomeid = bd.getString("uc_welcomeid");
		Log.w(TAG, "UC的adappid为：" + uc_appid + "||" + "UC的welcomeid为：" + uc_welcomeid);
		int mSplashContainerId = getResources().getIdentifier("splash_container",
				"id", getPackageName());
		Log.w(TAG, "mSplashContainerId的值为：" + mSplashContainerId);
		container = (FrameLayout) findViewById(mSplashContainerId);
		int mSplashHolderId = getResources().getIdentifier("splash_holder",
				"id", getPackageName());
		Log.w(TAG, "mSplashHolder的值为：" + mSplashHolderId);
		splashHolder = (ImageView) findViewById(mSplashHolderId);

		// Both delays are posted on the placeholder view, so they run on the UI thread; the ad
		// load starts one second after creation.
		splashHolder.postDelayed(new Runnable() {
			@Override
			public void run() {
				showAd(WelcomeActivity.this);
			}
		}, 1000);

		// Close the splash screen if no ad has been shown within five seconds
		splashHolder.postDelayed(new Runnable() {
			@Override
			public void run() {
				// onShowAd makes the placeholder INVISIBLE, so this check finishes only when no ad
				// had been shown by the five-second mark.
				if (splashHolder.getVisibility() == View.VISIBLE) {
					finish();
				}
			}
		}, 5000);
	}

	public void showAd(Activity activity) {
		Log.w(TAG, "进入showAd方法========");
		properties = new NGAWelcomeProperties(activity, uc_appid, uc_welcomeid,
				container);
		properties.setListener(mAdListener);
		NGASDK ngasdk = NGASDKFactory.getNGASDK();
		ngasdk.loadAd(properties);
	}

	/**
	 * The first signal arms the flag and the second one finishes. Example: after onResume sets the
	 * flag true, an ad close finishes at once; if the close arrives while paused, the flag goes
	 * from false to true and the next onResume finishes.
	 */
	private void closeAd() {
		Log.w(TAG, "进入closeAd方法========");
		if (canCloseAd) {
			finish();
		} else {
			canCloseAd = true;
		}
	}

	@Override
	protected void onPause() {
		Log.w(TAG, "进入onPause方法========");
		super.onPause();
		// Leaving the foreground disarms the flag, so a close arriving in the background cannot
		// finish the activity immediately.
		canCloseAd = false;
	}

	@Override
	protected void onResume() {
		Log.w(TAG, "进入onResume方法========");
		super.onResume();
		if (canCloseAd) {
			finish();
		}
		canCloseAd = true;
	}

	NGAWelcomeListener mAdListener = new NGAWelcomeListener() {

		@Override
		public void onClickAd() {
			Log.w(TAG, "进入onClickAd方法========");
		}

		@Override
		public void onCloseAd() {
			Log.w(TAG, "进入onCloseAd方法========");
			closeAd();
		}

		@Override
		public void onErrorAd(int code, String message) {
			Log.w(TAG, "进入onErrorAd方法========" + code + "||" + message);
			// Each error starts a new load at once with fresh properties; there is no retry count
			// here.
			showAd(WelcomeActivity.this);
		}

		@Override
		public <T extends NGAdController> void onReadyAd(T controller) {

		}

		@Override
		public void onRequestAd() {
			Log.w(TAG, "进入onRequestAd方法========");
		}

		@Override
		public void onShowAd() {
			splashHolder.setVisibility(View.INVISIBLE);
			Log.w(TAG, "进入onShowAd方法========");
		}

		@Override
		public void onTimeTickAd(long time) {
			Log.w(TAG, "进入onTimeTickAd方法========");
		}
	};

	
	@Override
	public void finish() {
		Log.w(TAG, "进入finish方法========");
		mAdListener =null;
		Intent intent=getIntent();
		intent.putExtra("result", "splashFinish");
		// Sends the launching intent back, tagged with a result extra, under result code 2.
		this.setResult(2, intent);
		ShowSplash.callBack();
		super.finish();
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	Log.w(TAG, "进入onKeyDown方法========");
        // Returning true consumes these keys, so they do not dismiss the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK||keyCode==KeyEvent.KEYCODE_HOME) {
             return true;   
        }
        return super.onKeyDown(keyCode, event);
    }
}
