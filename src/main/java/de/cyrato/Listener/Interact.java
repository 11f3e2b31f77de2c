/*
 * Handles clicks inside the lobby menu that ServerSwitcher opens. Every click in an inventory
 * whose title matches the configured menu name is cancelled, and the clicked item's display name
 * then decides the action. A lobby entry that is empty or has players sends a proxy "send" command
 * through TimoCloud. The refresh star rebuilds the menu for players with permission. Any other
 * named item closes the menu with a sound and an offline message. The names compared here must
 * match the ones ServerSwitcher and the rebuild below produce.
 */
package de.cyrato.Listener;

import at.TimoCraft.TimoCloud.api.TimoCloudAPI;
import at.TimoCraft.TimoCloud.api.objects.ServerObject;

import de.cyrato.itemstack.Items;
import de.cyrato.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Interact implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		// The config is read again and translated from '&' to '§' on every click, so the names
		// compared below use the current config values.
		@SuppressWarnings("deprecation")
		String Prefix = Main.cfg.getString("Messages.prefix");
		String menuname = Main.cfg.getString("Messages.menu-name");
		String group = Main.cfg.getString("Options.Lobby-Group-Name");
		String guiopen = Main.cfg.getString("Messages.gui-will-open");
		String perms = Main.cfg.getString("Messages.no-perms");
		String update = Main.cfg.getString("Messages.update-button");
		
		Prefix = Prefix.replaceAll("&", "§");
		menuname = menuname.replaceAll("&", "§");
		group = group.replaceAll("&", "§");
		perms = perms.replaceAll("&", "§");
		guiopen = guiopen.replaceAll("&", "§");
		update = update.replaceAll("&", "§");
		
		Player p = (Player) e.getWhoClicked();
		Inventory inv;
		// The comparison ignores case, and the translated menu name must equal the title used when
		// the menu was created.
		if(e.getInventory().getName().equalsIgnoreCase(menuname)) {
			// Cancelling the click keeps players from taking or moving the menu items.
			e.setCancelled(true);
			// Empty slots, clicks outside the window and unnamed items have no display name to match.
			if(e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || e.getCurrentItem().getItemMeta().getDisplayName() == null) {
				return;
			}
			// Only exact names match, so an entry that ends in the offline suffix skips every
			// lobby branch and falls to the final else.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a" + group + " 1 §7| §6Niemand Online")) {
				// For player "Steve" and group "Lobby" the proxy receives "send Steve Lobby-1".
				TimoCloudAPI.getBukkitInstance().sendCommandToBungeeCord("send " + p.getName() + " " + group + "-1");

			} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a" + group + " 2 §7| §6Niemand Online")) {
				TimoCloudAPI.getBukkitInstance().sendCommandToBungeeCord("send " + p.getName() + " " + group + "-2");
			} else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a" + group + " 3 §7| §6Niemand Online")) {
				TimoCloudAPI.getBukkitInstance().sendCommandToBungeeCord("send " + p.getName() + " " + group + "-3");
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a" + group + " 1")) {
				TimoCloudAPI.getBukkitInstance().sendCommandToBungeeCord("send " + p.getName() + " " + group + "-1");
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a" + group + " 2")) {
				TimoCloudAPI.getBukkitInstance().sendCommandToBungeeCord("send " + p.getName() + " " + group + "-2");
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a" + group + " 3")) {
				TimoCloudAPI.getBukkitInstance().sendCommandToBungeeCord("send " + p.getName() + " " + group + "-3");
			}else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(update)) {

				// The permission is checked again here because the star can be clicked without
				// running the command.
				if(p.hasPermission("lobbyswitcher.open")) {
				ServerObject lobby1 = TimoCloudAPI.getUniversalInstance().getServer(group + "-1");
				ServerObject lobby2 = TimoCloudAPI.getUniversalInstance().getServer(group + "-2");
				ServerObject lobby3 = TimoCloudAPI.getUniversalInstance().getServer(group + "-3");
				
				// The new inventory gets the same title, so clicks in the rebuilt menu are still
				// handled by this listener.
				inv = Bukkit.createInventory(null, InventoryType.BREWING, menuname);
				p.openInventory(inv);

				/*
				 * 
				 * 
				 * 		Server 1
				 * 
				 * 
				 */ 



				if(lobby1 == null || lobby1.getMaxPlayers() == 0) {
					// This and the following item slots repeat ServerSwitcher's layout and names,
					// so a change in one place must be made in the other.
					inv.setItem(0, Items.addLore("§a" + group + " 1 §7| §cOffline",
							Material.STAINED_CLAY, "§8Spieler§7: §8-§7/§8-", 0, (byte) 14));
				}else if(lobby1.getCurrentPlayers() == 0) {
					inv.setItem(0, Items.addLore("§a" + group + " 1 §7| §6Niemand Online",
							Material.STAINED_CLAY, "§8Spieler§7: §80§7/§8" + lobby1.getMaxPlayers(), 0, (byte) 4));			
				}else {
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

				inv.setItem(3, Items.addLore(update, Material.NETHER_STAR, "§8Klicke um zu aktualisieren", 1, (byte) 0));
				}else {
					// A player without permission gets the configured no-permission text after the
					// prefix, and the current menu stays open.
					p.sendMessage(Prefix + perms);
				}
			}else {
				// This branch is reached by offline entries and by any other named item in the menu.
				p.closeInventory();
				// The sound plays at the player's own location with volume 3 and pitch 2.
				p.playSound(p.getLocation(), Sound.COW_HURT, 3, 2);
				// This message is fixed text and does not use the configured prefix.
				p.sendMessage("§b§lLobbySwitcher §7- §eDiese Lobby ist derzeit §cOffline");
			}

		}

	}

}
