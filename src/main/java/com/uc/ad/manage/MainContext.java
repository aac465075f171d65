/*
 * Maps the function names that script can call to their handler objects for this extension
 * context.
 */
package com.uc.ad.manage;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class MainContext extends FREContext {

	@Override
	public void dispose() {
	}

	public MainContext() {
		// The map built here is discarded. Each getFunctions call creates fresh handler instances,
		// so state in instance fields belongs to one map only.
		this.getFunctions();
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("initADSDK", new InitADSDK());
		functionMap.put("showSplash", new ShowSplash());
		functionMap.put("showBanner", new ShowBanner());
		functionMap.put("loadVideo", new LoadVideo());
		functionMap.put("showVideo", new ShowVideo());
		return functionMap;
	}

}
