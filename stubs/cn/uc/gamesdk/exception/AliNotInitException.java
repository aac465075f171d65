// Stand-in for the game SDK (cn.uc.gamesdk), a sign-in and billing service that is not rebuilt here.
package cn.uc.gamesdk.exception;

public class AliNotInitException extends Exception {
}
