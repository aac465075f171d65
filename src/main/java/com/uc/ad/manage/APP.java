/*
 * Android application class that runs at process start. It reads the ad app id from the manifest
 * meta-data and, when one is present, initializes the ad SDK with debug mode off. The id is kept
 * in a static field that initSdk reads, so the field must be set before initSdk runs.
 */
package com.uc.ad.manage;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;

import java.util.HashMap;
import java.util.Map;

public class APP extends Application {

	/**
	 * Stays null when the package lookup fails or the key is absent, and that skips SDK
	 * initialization below.
	 */
	private static String uc_adappid;
	private ApplicationInfo appinfo;

	@Override
    public void onCreate() {
            super.onCreate();
            try {
                    Log.w("**MyLog**", "APP onCreate");
                    appinfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    // metaData is null when the manifest has no meta-data block.
                    if (appinfo.metaData != null)
                            uc_adappid = appinfo.metaData.getString("UC_AD_APP_ID");
            } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
            }
            if(uc_adappid != null){
    			initSdk(this, new NGASDK.InitCallback() {
    				@Override
    				public void success() {
    					
    				}

    				@Override
    				public void fail(Throwable throwable) {
    					throwable.printStackTrace();
    				}
    			});
            }
    }
	
	private static void initSdk(Context context, final NGASDK.InitCallback callback) {
		 NGASDK ngasdk = NGASDKFactory.getNGASDK();
		 
		 Map<String, Object> extras = new HashMap<String, Object>();

		 //adappid
		 extras.put("appId", uc_adappid);

		 //debug模式
		 extras.put("debugMode", false);

		 ngasdk.init(context, extras, callback);
	}
	
}
