// Stand-in for the AIR runtime's FREExtension (com.adobe.fre): no AIR runtime can be had here.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
