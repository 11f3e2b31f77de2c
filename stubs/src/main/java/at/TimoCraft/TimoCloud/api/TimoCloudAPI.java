// Stand-in for TimoCloud's API: the cloud and its BungeeCord proxy are not rebuilt. The stand-in server
// sets this server's name and reports other servers' player counts; commands for the proxy are printed
// and kept.
package at.TimoCraft.TimoCloud.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import at.TimoCraft.TimoCloud.api.objects.ServerObject;

public class TimoCloudAPI {

	static final TimoCloudAPI instance = new TimoCloudAPI();
	public static String serverName;
	public static final Map<String, ServerObject> servers = new HashMap<>();
	public static final List<String> sentToBungeeCord = new ArrayList<>();

	public static TimoCloudAPI getBukkitInstance() {
		return instance;
	}

	public static TimoCloudAPI getUniversalInstance() {
		return instance;
	}

	public String getServerName() {
		return serverName;
	}

	public void sendCommandToBungeeCord(String command) {
		System.out.println("TimoCloud -> BungeeCord: " + command);
		sentToBungeeCord.add(command);
	}

	/** The server last reported under this name, or null. */
	public ServerObject getServer(String name) {
		return servers.get(name);
	}

}
