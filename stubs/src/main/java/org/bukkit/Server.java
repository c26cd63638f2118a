// Stand-in for the Bukkit API's Server: only the member that EasySwitch calls.
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {

	Player getPlayer(String name); // The online player of that name, or one whose name starts with it; else null

} // End of Server
