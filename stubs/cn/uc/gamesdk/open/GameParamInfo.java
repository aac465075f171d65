// Stand-in for the game SDK (cn.uc.gamesdk), a sign-in and billing service that is not rebuilt here.
package cn.uc.gamesdk.open;

public class GameParamInfo {

	private int gameId;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
}
