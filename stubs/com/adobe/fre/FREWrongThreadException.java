// Stand-in for the AIR runtime's FREWrongThreadException (com.adobe.fre): no AIR runtime can be had here.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
