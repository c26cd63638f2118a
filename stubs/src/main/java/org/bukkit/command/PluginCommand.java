// Stand-in for the Bukkit API's PluginCommand: a plug-in's command and the executor it is given.
package org.bukkit.command;

public final class PluginCommand extends Command {

	private CommandExecutor executor; // Runs the command when it is typed

	public PluginCommand(String name, String usage) {

		super(name, usage);

	} // End of the PluginCommand constructor

	public void setExecutor(CommandExecutor executor) {

		this.executor = executor;

	} // End of setExecutor

	public CommandExecutor getExecutor() {

		return executor;

	} // End of getExecutor

} // End of PluginCommand
