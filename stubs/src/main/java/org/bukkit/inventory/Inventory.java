// Stand-in for Bukkit's Inventory: a title and its slots.
package org.bukkit.inventory;

public class Inventory {

	final String title;
	final ItemStack[] items;

	public Inventory(String title, int size) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	/**
	 * Keeps the caller's ItemStack itself, whereas Bukkit stores a copy.
	 */
	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

}
