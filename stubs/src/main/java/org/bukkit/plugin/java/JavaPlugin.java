// Stand-in for the Bukkit API's JavaPlugin: holds the commands the host gives it from plugin.yml.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	private final Map<String, PluginCommand> commands = new HashMap<>(); // This plug-in's commands, by lower-case name

	public void onEnable() {

	} // End of onEnable

	public PluginCommand getCommand(String name) {

		return commands.get(name.toLowerCase()); // Null when plugin.yml does not name the command

	} // End of getCommand

	public void addCommand(PluginCommand command) { // Called by the host while it loads the plug-in

		commands.put(command.getName().toLowerCase(), command);

	} // End of addCommand

} // End of JavaPlugin
