// Stand-in for a Bukkit server: loads the plugin as a server would, then reads one player's lines from
// standard input (see README). Its one argument is the name TimoCloud registers this server under;
// without it, TimoCloud is not installed.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import at.TimoCraft.TimoCloud.api.TimoCloudAPI;
import at.TimoCraft.TimoCloud.api.objects.ServerObject;

public class StandInServer {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Bukkit.pluginManager = new PluginManager();
		TimoCloudAPI.serverName = args.length > 0 ? args[0] : null;
		TimoCloudAPI.servers.clear();
		TimoCloudAPI.sentToBungeeCord.clear();
		if (args.length > 0) {
			Bukkit.pluginManager.enabled.add("TimoCloud");
		}
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		Map<String, Command> labels = new HashMap<>();
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
			Command command = new Command();
			plugin.commands.put(entry.getKey(), command);
			labels.put(entry.getKey(), command);
			for (String alias : (List<String>) entry.getValue().getOrDefault("aliases", Collections.emptyList())) {
				labels.put(alias, command);
			}
		}
		// Only onEnable is called, with no onLoad before it as a Bukkit server would do.
		plugin.onEnable();

		Player player = null;
		// What a player sees without a menu open: clicks there land in their own inventory.
		Inventory own = new Inventory("Inventar", 36);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split(" +");
			try {
				if (words[0].equals("server")) {
					TimoCloudAPI.servers.put(words[1], new ServerObject(Integer.parseInt(words[2]), Integer.parseInt(words[3])));
				} else if (words[0].equals("join")) {
					player = new Player(words[1]);
				} else if (words[0].equals("perm")) {
					player.permissions.add(words[1]);
				} else if (words[0].equals("unperm")) {
					player.permissions.remove(words[1]);
				} else if (words[0].equals("click")) {
					InventoryClickEvent click = new InventoryClickEvent(player, player.open != null ? player.open : own, Integer.parseInt(words[1]));
					Bukkit.pluginManager.callEvent(click);
					System.out.println("click cancelled: " + click.isCancelled());
				} else if (words[0].startsWith("/")) {
					String label = words[0].substring(1);
					Command command = labels.get(label.toLowerCase());
					if (command == null) {
						System.out.println("Unknown command.");
					} else {
						// The command's result is dropped, so false prints no usage message,
						// unlike Bukkit.
						command.execute(player, label, Arrays.copyOfRange(words, 1, words.length));
					}
				} else if (!words[0].isEmpty()) {
					System.out.println("Lines: server <name> <online> <max>, join <player>, perm|unperm <permission>, /<command>, click <slot>, stop");
				}
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
			if (player != null && player.open != null) {
				System.out.println("open: " + player.open.getName());
				for (int slot = 0; slot < player.open.getSize(); slot++) {
					ItemStack item = player.open.getItem(slot);
					System.out.println("  " + slot + ": " + (item == null ? "-" : item.getType() + ":" + item.getDurability()
							+ " x" + item.getAmount() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore()));
				}
			}
		}
		plugin.onDisable();
	}

}
