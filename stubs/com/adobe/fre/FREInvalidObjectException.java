// Stand-in for the AIR runtime's FREInvalidObjectException (com.adobe.fre): no AIR runtime can be had here.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
