/*
 * Registers an event receiver with the game SDK on each call. Handlers tagged with events 1 and 2
 * only log. The one tagged 15 finishes the AIR activity, opens the home screen and sends an
 * "exitSuccess" status event to ActionScript. Each call replaces the sdkReceiver field and
 * registers another receiver; nothing here unregisters an earlier one.
 */
package com.uc.game;

import android.content.Intent;
import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class SDKListener implements FREFunction {
	private static String TAG = "**MyLog**";
	private SDKEventReceiver sdkReceiver;

	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		Log.w(TAG, "注册UC游戏SDK监听开始============");
		sdkReceiver = new SDKEventReceiver() {
			//注册初始化成功 
			@Subscribe(event = 1)
			private void initSucc() {
				Log.w(TAG, "初始化游戏SDK成功============");
			}
			//注册初始化失败
			@Subscribe(event = 2)
			private void initFail() {
				Log.w(TAG, "初始化游戏SDK失败============");
			}
			@Subscribe(event = 15)
			private void exitSucc() {
				// The activity is finished before the home intent is started from it. The status
				// event is then queued asynchronously rather than delivered inside this handler.
				context.getActivity().finish();
				Intent intent = new Intent(Intent.ACTION_MAIN);     
				intent.addCategory(Intent.CATEGORY_HOME);     
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);    
				context.getActivity().startActivity(intent);  
				context.dispatchStatusEventAsync("exitSuccess", "status");
				Log.w(TAG, "退出接口调取成功============");
			}
		};
		UCGameSdk.defaultSdk().registerSDKEventReceiver(sdkReceiver);
		Log.w(TAG, "注册UC游戏SDK监听结束============");
		FREObject result = null;
		try {
			result = FREObject.newObject("Ane测试");
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return result;
	}

}
