// Stand-in for the AIR runtime's FREFunction (com.adobe.fre): no AIR runtime can be had here.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
