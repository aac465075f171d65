/*
 * Exposes the extension's four native functions to ActionScript under the names used as map keys.
 * Each getFunctions call builds a new map with new function objects, so state such as
 * SDKListener's receiver field belongs to one instance.
 */
package com.uc.game;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class MainContext extends FREContext {

	public MainContext() {
		
		// The map built by this call is not kept.
		getFunctions();
	}

	@Override
	public void dispose() {

	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("initGameSDK", new InitGameSDK());  
		functionMap.put("sdkPay", new SDKPay());  
		functionMap.put("sdkExit", new SDKExit());  
		functionMap.put("sdkListener", new SDKListener());
		return functionMap;
	}

}
