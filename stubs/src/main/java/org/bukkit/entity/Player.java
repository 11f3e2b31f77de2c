// Stand-in for Bukkit's Player: messages and sounds are printed, permissions are those granted.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	final String name;
	public final Set<String> permissions = new HashSet<>();
	/** The inventory this player has open, or null. */
	public Inventory open;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Counts only permissions granted here; Bukkit also applies defaults, such as for operators.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public void closeInventory() {
		open = null;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] sound " + sound + " " + volume + " " + pitch);
	}

}
