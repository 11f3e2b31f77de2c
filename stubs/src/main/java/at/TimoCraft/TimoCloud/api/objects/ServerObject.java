// Stand-in for TimoCloud's ServerObject: a server's player counts as last reported.
package at.TimoCraft.TimoCloud.api.objects;

public class ServerObject {

	final int currentPlayers;
	final int maxPlayers;

	public ServerObject(int currentPlayers, int maxPlayers) {
		this.currentPlayers = currentPlayers;
		this.maxPlayers = maxPlayers;
	}

	public int getCurrentPlayers() {
		return currentPlayers;
	}

	/** 0 while the server is offline. */
	public int getMaxPlayers() {
		return maxPlayers;
	}

}
