// Stand-in for the game SDK (cn.uc.gamesdk), a sign-in and billing service that is not rebuilt here.
// Its subclasses take the SDK's events in methods annotated @Subscribe.
package cn.uc.gamesdk.even;

public abstract class SDKEventReceiver {
}
