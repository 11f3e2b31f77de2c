/*
 * Builds and opens the lobby selection menu for the lobbyswitcher command. The handler checks the
 * sender and permission, looks up the servers named after the configured group with suffixes -1 to
 * -3 through TimoCloud, and opens a brewing-type inventory titled with the configured menu name.
 * It then fills slots 0 to 2 with one clay item per server and slot 3 with a refresh star.
 * Interact recognises this menu by its title and acts on the exact display names built here.
 */
package de.cyrato.Commands;

import at.TimoCraft.TimoCloud.api.TimoCloudAPI;
import at.TimoCraft.TimoCloud.api.objects.ServerObject;

import de.cyrato.itemstack.Items;
import de.cyrato.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class ServerSwitcher implements CommandExecutor {

	/**
	 * These fields are read from Main.cfg when the executor is constructed, so the config must be
	 * loaded before then.
	 */
	@SuppressWarnings("deprecation")
	String Prefix = Main.cfg.getString("Messages.prefix");
	String menuname = Main.cfg.getString("Messages.menu-name");
	String group = Main.cfg.getString("Options.Lobby-Group-Name");
	String guiopen = Main.cfg.getString("Messages.gui-will-open");
	String perms = Main.cfg.getString("Messages.no-perms");
	String update = Main.cfg.getString("Messages.update-button");
	

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Only a Player can open the menu; any other sender gets the usage message.
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		// Turns the config's '&' colour markers into Minecraft's '§' codes. The fields themselves
		// are overwritten, so the translated text stays for later calls, and a later pass finds no
		// '&' left.
		Prefix = Prefix.replaceAll("&", "§");
		menuname = menuname.replaceAll("&", "§");
		group = group.replaceAll("&", "§");
		perms = perms.replaceAll("&", "§");
		guiopen = guiopen.replaceAll("&", "§");
		update = update.replaceAll("&", "§");


		// A different label or a missing permission falls through to return false, so Bukkit shows
		// the usage message.
		if (commandLabel.equalsIgnoreCase("lobbyswitcher")) {
			if(p.hasPermission("lobbyswitcher.open")) {

				Prefix = Prefix.replaceAll("&", "§");
				menuname = menuname.replaceAll("&", "§");
				group = group.replaceAll("&", "§");
				perms = perms.replaceAll("&", "§");
				guiopen = guiopen.replaceAll("&", "§");
				update = update.replaceAll("&", "§");
				
				// With group "Lobby" this looks up "Lobby-1". Interact sends players to the same
				// names.
				ServerObject lobby1 = TimoCloudAPI.getUniversalInstance().getServer(group + "-1");
				ServerObject lobby2 = TimoCloudAPI.getUniversalInstance().getServer(group + "-2");
				ServerObject lobby3 = TimoCloudAPI.getUniversalInstance().getServer(group + "-3");
				p.sendMessage(Prefix + guiopen);
				// The menu name becomes the inventory title, which Interact compares to decide
				// whether a click belongs to this menu.
				Inventory inv = Bukkit.createInventory(null, InventoryType.BREWING, menuname);
				p.openInventory(inv);

				/*
				 * 
				 * 
				 * 		Server 1
				 * 
				 * 
				 */ 



				if(lobby1 == null || lobby1.getMaxPlayers() == 0) {
					// A server TimoCloud does not know, or a max player count of 0, is taken to mean
					// offline. Interact matches these display names exactly, so any text change must be
					// made there too.
					inv.setItem(0, Items.addLore("§a" + group + " 1 §7| §cOffline",
							Material.STAINED_CLAY, "§8Spieler§7: §8-§7/§8-", 0, (byte) 14));
				}else if(lobby1.getCurrentPlayers() == 0) {
					inv.setItem(0, Items.addLore("§a" + group + " 1 §7| §6Niemand Online",
							Material.STAINED_CLAY, "§8Spieler§7: §80§7/§8" + lobby1.getMaxPlayers(), 0, (byte) 4));			
				}else {
					// With 5 of 20 players the lore reads "§8Spieler§7: §85§7/§820", and the
					// current count is passed as the fourth argument.
					inv.setItem(0, Items.addLore("§a" + group + " 1",
							Material.STAINED_CLAY, "§8Spieler§7: §8" + lobby1.getCurrentPlayers() + "§7/§8" + lobby1.getMaxPlayers(), lobby1.getCurrentPlayers(), (byte) 5));	
				}


				/*
				 * 
				 * 
				 * 		Server 2
				 * 
				 * 
				 */ 



				if(lobby2 == null || lobby2.getMaxPlayers() == 0) {
					inv.setItem(1, Items.addLore("§a" + group + " 2 §7| §cOffline",
							Material.STAINED_CLAY, "§8Spieler§7: §8-§7/§8-", 0, (byte) 14));
				}else if(lobby2.getCurrentPlayers() == 0) {
					inv.setItem(1, Items.addLore("§a" + group + " 2 §7| §6Niemand Online",
							Material.STAINED_CLAY, "§8Spieler§7: §80§7/§8" + lobby2.getMaxPlayers(), 0, (byte) 4));			
				}else {
					inv.setItem(1, Items.addLore("§a" + group + " 2",
							Material.STAINED_CLAY, "§8Spieler§7: §8" + lobby2.getCurrentPlayers() + "§7/§8" + lobby2.getMaxPlayers(), lobby2.getCurrentPlayers(), (byte) 5));	
				}


				/*
				 * 
				 * 
				 * 		Server 3
				 * 
				 * 
				 */



				if(lobby3 == null || lobby3.getMaxPlayers() == 0) {
					inv.setItem(2, Items.addLore("§a" + group + " 3 §7| §cOffline",
							Material.STAINED_CLAY, "§8Spieler§7: §8-§7/§8-", 0, (byte) 14));
				}else if(lobby3.getCurrentPlayers() == 0) {
					inv.setItem(2, Items.addLore("§a" + group + " 3 §7| §6Niemand Online",
							Material.STAINED_CLAY, "§8Spieler§7: §80§7/§8" + lobby3.getMaxPlayers(), 0, (byte) 4));			
				}else {
					inv.setItem(2, Items.addLore("§a" + group + " 3",
							Material.STAINED_CLAY, "§8Spieler§7: §8" + lobby3.getCurrentPlayers() + "§7/§8" + lobby3.getMaxPlayers(), lobby3.getCurrentPlayers(), (byte) 5));	
				}

				// The star's display name is the translated update text, which Interact matches to
				// rebuild the menu.
				inv.setItem(3, Items.addLore(update, Material.NETHER_STAR, "§8Klicke um zu aktualisieren", 1, (byte) 0));
				return true;

			}
			}
		return false;
	}

}
