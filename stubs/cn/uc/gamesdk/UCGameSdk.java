// Stand-in for the game SDK (cn.uc.gamesdk), a sign-in and billing service that is not rebuilt here:
// no network; it answers unpaid to every payment and sends its events to the registered receivers.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class UCGameSdk {

	private static final String TAG = "UCGameSdk";

	private static final UCGameSdk SDK = new UCGameSdk();

	private final List<SDKEventReceiver> receivers = new ArrayList<SDKEventReceiver>();

	private boolean initialized;

	public static UCGameSdk defaultSdk() {
		return SDK;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.add(receiver);
	}

	/** Event 1 for a positive game id and a non-empty "app_key", else event 2. */
	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		checkActivity(activity);
		Object game = params.get("gameParams");
		initialized = game instanceof GameParamInfo && ((GameParamInfo) game).getGameId() > 0
				&& !TextUtils.isEmpty((String) params.get("app_key"));
		send(initialized ? 1 : 2);
	}

	/** Answers unpaid: nothing is charged and notify_url is not called. */
	public void pay(Activity activity, SDKParams params)
			throws AliLackActivityException, AliNotInitException {
		checkActivity(activity);
		if (!initialized) {
			throw new AliNotInitException();
		}
		Log.i(TAG, "order " + params.get("cp_order_id") + " unpaid");
	}

	/** The exit is confirmed as event 15; the listener is not called. */
	public void exit(Activity activity, Object listener) {
		send(15);
	}

	private static void checkActivity(Activity activity) throws AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
	}

	/** Calls each receiver's methods annotated @Subscribe(event = N), on the main thread. */
	private void send(final int event) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (SDKEventReceiver receiver : new ArrayList<SDKEventReceiver>(receivers)) {
					for (Method method : receiver.getClass().getDeclaredMethods()) {
						Subscribe subscribe = method.getAnnotation(Subscribe.class);
						if (subscribe != null && subscribe.event() == event) {
							try {
								method.setAccessible(true);
								method.invoke(receiver);
							} catch (ReflectiveOperationException e) {
								throw new IllegalStateException(e);
							}
						}
					}
				}
			}
		});
	}
}
