package de.cyrato.itemstack;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the menu's items: the data value is the clay's colour (14 red, 4 yellow, 5 green).
 */
public class Items {

	public static ItemStack addLore(String name, Material material, String lore, int amount, byte data) {
		ItemStack item = new ItemStack(material, amount, data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}

}
