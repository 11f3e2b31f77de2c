// Stand-in for Bukkit's server facade: no Minecraft server runs here (see README).
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	/** Set by the stand-in server when it starts. */
	public static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static Inventory createInventory(Object owner, InventoryType type, String title) {
		return new Inventory(title, type.size);
	}

}
