/*
 * Starts a game SDK payment with a fixed set of order parameters; args is never read, so every
 * call requests the same product, amount and order id. Argument, state, missing-activity and
 * not-initialized exceptions are printed and swallowed. The ActionScript caller therefore gets the
 * same fixed string whether or not the payment started.
 */
package com.uc.game;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.param.SDKParams;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class SDKPay implements FREFunction {
	private static String TAG = "**MyLog**";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("app_name", "坦克大战"); // 应用名称
		sdkParams.put("product_name", "金币"); // 商品名称
		// The amount is passed as a decimal string, not as a number.
		sdkParams.put("order_amount", "2.33"); // 商品价格
		sdkParams.put("notify_url", "http://192.168.1.1/notifypage.do"); // 回调地址
		sdkParams.put("attach_info", "你的透传参数"); // 透传参数
		sdkParams.put("cp_order_id", "20160000101001"); // 开发者的订单号
		// UC支付
		try {
			// If the SDK reports it is not initialized, AliNotInitException is caught below and
			// the call still returns normally.
			UCGameSdk.defaultSdk().pay(context.getActivity(), sdkParams);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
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
