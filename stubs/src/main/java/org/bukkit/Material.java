// Stand-in for Bukkit's Material: only the materials the plugin uses.
package org.bukkit;

public enum Material {
	STAINED_CLAY, NETHER_STAR
}
