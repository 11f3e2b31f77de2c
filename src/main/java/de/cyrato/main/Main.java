/*
 * Starts and stops the plugin, printing progress messages to the server console. On enable, setup
 * runs only when the TimoCloud plugin is enabled. It logs this server's name as reported by the
 * TimoCloud API, ensures a default config exists and loads config.yml into the shared static
 * fields. It then binds the lobbyswitcher command to ServerSwitcher and registers the Interact
 * listener. Without TimoCloud, only an error is logged and nothing is set up.
 */
package de.cyrato.main;

import at.TimoCraft.TimoCloud.api.TimoCloudAPI;

import de.cyrato.Commands.ServerSwitcher;
import de.cyrato.Listener.Interact;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	
	/**
	 * Shared static state, assigned only in the TimoCloud branch of onEnable; if TimoCloud is not
	 * enabled, both fields stay null for any class reading them.
	 */
	public static File f;
	public static FileConfiguration cfg;
	
	public void onEnable(){
		Bukkit.getConsoleSender().sendMessage("§aLobbySwitcher §e- §aby Lumenwright");
        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage("§cWarnung: §eDieses Plugin ist");
        Bukkit.getConsoleSender().sendMessage("§eein Addon für Timocloud!");
        Bukkit.getConsoleSender().sendMessage("§eGehe deshalb sicher das");
        Bukkit.getConsoleSender().sendMessage("§eTimocloud installiert ist");
        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage("§6"+ "Aktiviere Plugin...");
        // Checked by plugin name before any TimoCloudAPI call, so the API is only touched when
        // TimoCloud is enabled.
        if (Bukkit.getPluginManager().isPluginEnabled("TimoCloud")){
            Bukkit.getConsoleSender().sendMessage(" ");
            Bukkit.getConsoleSender().sendMessage("§e"+"Server wird registiert...");
            Bukkit.getConsoleSender().sendMessage("§e"+ "Registiert unter: " + TimoCloudAPI.getBukkitInstance().getServerName());
            Bukkit.getConsoleSender().sendMessage(" ");
            // Writes the bundled config.yml into the plugin's data folder only if no file exists
            // there yet, so the load below finds a file on first start.
            saveDefaultConfig();
    		f = new File("plugins/LobbySwitcher", "config.yml");
    		// Loaded from the path relative to the server's working directory; a missing or
    		// unreadable file gives an empty configuration rather than an exception.
    		cfg = YamlConfiguration.loadConfiguration(f);
    		Bukkit.getConsoleSender().sendMessage(" ");
            Bukkit.getConsoleSender().sendMessage("§e"+ "Registiere Befehle...");
            Bukkit.getConsoleSender().sendMessage(" ");
            Bukkit.getConsoleSender().sendMessage("§e"+ "Befehl /lobbyswitcher wird regsitiert...");
            // The command must be declared in the plugin's description file, otherwise getCommand
            // returns null and this call throws.
            this.getCommand("lobbyswitcher").setExecutor(new ServerSwitcher());
            Bukkit.getConsoleSender().sendMessage("§a"+ "Befehl /lobbyswitcher erfolgreich registiert");
            Bukkit.getConsoleSender().sendMessage("§e"+ "Befehl /lobbyswitch wird registiert...");
            Bukkit.getConsoleSender().sendMessage("§a"+ "Befehl /lobbyswitch erfolgreich registiert");
            Bukkit.getConsoleSender().sendMessage("§e"+ "Interact Listener registiert (onClick");
            // Registered with this plugin as owner, so Bukkit drops the listener when the plugin
            // is disabled.
            Bukkit.getPluginManager().registerEvents(new Interact(), this);
            Bukkit.getConsoleSender().sendMessage("§a"+"Interact Listener erfolgreich registiert (onClick)");
            Bukkit.getConsoleSender().sendMessage(" ");
            Bukkit.getConsoleSender().sendMessage("§a"+ "Plugin erfolgreich aktiviert");
            Bukkit.getConsoleSender().sendMessage(" ");
            Bukkit.getConsoleSender().sendMessage("§a"+"LobbySwitcher §e- §aby Lumenwright");
        }else{
            Bukkit.getConsoleSender().sendMessage(" ");
            Bukkit.getConsoleSender().sendMessage("§c"+ "Ein Fehler ist aufgetreten:");
            Bukkit.getConsoleSender().sendMessage("§c"+ "TimoCloud wurde nicht gefunden");
        }
	}
	
	
	/**
	 * Only prints messages; the static config fields are not cleared here.
	 */
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage("§aLobbySwitcher §e- §aby Lumenwright");
        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage("§cWarnung: §eDieses Plugin ist");
        Bukkit.getConsoleSender().sendMessage("§eein Addon für Timocloud!");
        Bukkit.getConsoleSender().sendMessage("§eGehe deshalb sicher das");
        Bukkit.getConsoleSender().sendMessage("§eTimocloud installiert ist");
        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage("§c"+ "Plugin erfolgreich deaktiviert");
        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage("§a"+"LobbySwitcher §e- §aby Lumenwright");
	}


}
