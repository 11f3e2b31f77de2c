// Stand-in for Bukkit's plugin command: a command declared in plugin.yml and its executor.
package org.bukkit.command;

public class Command {

	CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** A command without an executor does nothing, and its usage in plugin.yml is empty. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor != null && executor.onCommand(sender, this, label, args);
	}

}
