/*
 * Native-extension function that preloads a video ad so that a later showVideo call can play it.
 * call records the context, the activity and two ids from script, then asks loadVideoAd for an ad.
 * The listener keeps the ready controller in the public static mVideoCtrl, which ShowVideo reads.
 * Closing the ad clears it and requests the next ad at once. An error clears it and retries after
 * 10 seconds on a single background thread.
 */
package com.uc.ad.manage;

import android.app.Activity;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class LoadVideo implements FREFunction {
	private static String TAG = "**MyLog**";
	private static String uc_appid;
	private static String uc_videoid;
	/**
	 * Static so the listener can dispatch completion events, and each call overwrites it with the
	 * latest context.
	 */
	private static FREContext mContext;
	private Activity mainActivity;
	/**
	 * Non-null only between onReadyAd and the next close or error, which keeps loadVideoAd from
	 * requesting a second ad while one waits.
	 */
	public static NGAVideoController mVideoCtrl;

	/**
	 * 视频广告加载出错后，用于延时重新加载
	 */
	private ScheduledThreadPoolExecutor threadPoolExecutor = new ScheduledThreadPoolExecutor(
			1, new AdThreadFactory());

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		mContext = context;
		mainActivity = context.getActivity();

		try {
			Log.w(TAG, "UC的uc_appid为：" + args[0].getAsString() + "||" + "UC的uc_videoid为："
					+ args[1].getAsString());
			uc_appid = args[0].getAsString();
			uc_videoid = args[1].getAsString();
			loadVideoAd(mainActivity);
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

	NGAVideoListener mVideoAdLis = new NGAVideoListener() {

		@Override
		public void onShowAd() {
			Log.w(TAG, "video showing");
		}

		@Override
		public void onRequestAd() {
			Log.w(TAG, "video request");
		}

		@Override
		public <T extends NGAdController> void onReadyAd(T controller) {
			mVideoCtrl = (NGAVideoController) controller;
			Log.w(TAG, "video ready");
		}

		@Override
		public void onErrorAd(int errorCode, String message) {
			Log.w(TAG, "video errorcode: " + errorCode + "  mes:  " + message);
			mVideoCtrl = null;
			loadAd();
		}

		@Override
		public void onCloseAd() {
			Log.w(TAG, "video close");
			mVideoCtrl = null;
			loadVideoAd(mainActivity);
		}

		@Override
		public void onClickAd() {
			Log.w(TAG, "video click");
		}

		@Override
		public void onCompletedAd() {
			Log.w(TAG, "video compl");
			mContext.dispatchStatusEventAsync("videoComplete", "status");
		}

	};

	/**
	 * Runs the reload on the executor's thread after 10 seconds, so a failing request does not
	 * retry in a tight loop.
	 */
	public void loadAd() {
		threadPoolExecutor.schedule(new Runnable() {
			@Override
			public void run() {
				loadVideoAd(mainActivity);
			}
		}, 10, TimeUnit.SECONDS);
	}

	private void loadVideoAd(Activity activity) {
		if (mVideoCtrl == null) {
			NGAVideoProperties properties = new NGAVideoProperties(activity,
					uc_appid, uc_videoid);
			properties.setListener(mVideoAdLis);
			NGASDK ngasdk = NGASDKFactory.getNGASDK();
			ngasdk.loadAd(properties);
		}
	}

	/**
	 * Creates named, non-daemon, normal-priority threads. For example, the first thread of the
	 * first factory is named pool-id-1-thread-id-1-total-thread-num1. The pool and total counters
	 * are shared by all factories, and the thread counter belongs to each factory.
	 */
	public static class AdThreadFactory implements ThreadFactory {
		private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
		private static final AtomicInteger TOTAL_THREAD_NUMBER = new AtomicInteger(
				1);
		private final ThreadGroup group;
		private final AtomicInteger threadNumber = new AtomicInteger(1);
		private final String namePrefix;

		public AdThreadFactory() {
			// Uses the security manager's thread group when one is installed, otherwise the group
			// of the creating thread.
			SecurityManager s = System.getSecurityManager();
			group = (s != null) ? s.getThreadGroup() : Thread.currentThread()
					.getThreadGroup();
			namePrefix = "pool-id-" + POOL_NUMBER.getAndIncrement();
		}

		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(group, r, namePrefix + "-thread-id-"
					+ threadNumber.getAndIncrement() + "-total-thread-num"
					+ TOTAL_THREAD_NUMBER.getAndIncrement(), 0);
			// A new thread inherits daemon status and priority from its creator, so both are reset
			// explicitly.
			if (t.isDaemon())
				t.setDaemon(false);
			if (t.getPriority() != Thread.NORM_PRIORITY)
				t.setPriority(Thread.NORM_PRIORITY);
			return t;
		}
	}
}
