// Stand-in for the AIR runtime's FRETypeMismatchException (com.adobe.fre): no AIR runtime can be had here.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {
}
