// Stand-in for the game SDK (cn.uc.gamesdk), a sign-in and billing service that is not rebuilt here.
package cn.uc.gamesdk.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
