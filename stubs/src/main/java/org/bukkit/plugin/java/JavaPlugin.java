// Stand-in for Bukkit's JavaPlugin: the name and commands come from plugin.yml, set by the stand-in server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public String name;
	public final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command that plugin.yml declares under this name, or null. */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	/** Copies the bundled config.yml into plugins/<name>/ unless a config.yml is there already. */
	public void saveDefaultConfig() {
		File file = new File("plugins/" + name, "config.yml");
		if (file.exists()) {
			return;
		}
		file.getParentFile().mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
