// Stand-in for Bukkit's InventoryType: only the brewing stand, with its four slots.
package org.bukkit.event.inventory;

public enum InventoryType {
	BREWING(4);

	public final int size;

	InventoryType(int size) {
		this.size = size;
	}
}
