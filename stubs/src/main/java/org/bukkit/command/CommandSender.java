// Stand-in for the Bukkit API's CommandSender: only the members that EasySwitch calls.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {

	void sendMessage(String message);

	Server getServer();

	String getName();

	boolean hasPermission(String name);

	boolean isOp();

} // End of CommandSender
