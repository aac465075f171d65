/*
 * Extension entry point that returns a new MainContext for every context request and ignores the
 * requested type. Initialization does nothing.
 */
package com.uc.ad.manage;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MainExtension implements FREExtension {
	@Override		
	public FREContext createContext(String contextType) {		
	    System.out.println("成功进入createContext方法--------WB");		
	    return new MainContext();		
	}		
			
	@Override		
	public void dispose() {		
	    System.out.println("成功进入Jar包方法--------WB");		
	}		
			
	@Override		
	public void initialize() {		
	}		
	
}
