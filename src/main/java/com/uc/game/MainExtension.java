/*
 * Serves as the extension's entry point: createContext ignores contextType and returns a new
 * MainContext on each call, initialize does nothing, and dispose only prints a line.
 */
package com.uc.game;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MainExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		System.out.println("成功进入createContext方法--------WB");
		return new MainContext();
	}

	@Override
	public void dispose() {
		System.out.println("成功进入Jar包方法--------WB");
	}
}
