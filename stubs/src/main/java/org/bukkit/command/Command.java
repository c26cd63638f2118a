// Stand-in for the Bukkit API's Command: a name and the usage text from plugin.yml.
package org.bukkit.command;

public abstract class Command {

	private final String name; // The command's name from plugin.yml
	private final String usage; // The usage text from plugin.yml

	protected Command(String name, String usage) {

		this.name = name;
		this.usage = usage;

	} // End of the Command constructor

	public String getName() {

		return name;

	} // End of getName

	public String getUsage() {

		return usage;

	} // End of getUsage

} // End of Command
