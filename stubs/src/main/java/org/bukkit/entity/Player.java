// Stand-in for the Bukkit API's Player: only the members that EasySwitch calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	boolean isOnline();

} // End of Player
