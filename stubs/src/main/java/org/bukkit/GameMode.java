// Stand-in for the Bukkit API's GameMode: only the modes that EasySwitch and the stand-in server use.
package org.bukkit;

public enum GameMode {

	SURVIVAL, CREATIVE, ADVENTURE

} // End of GameMode
