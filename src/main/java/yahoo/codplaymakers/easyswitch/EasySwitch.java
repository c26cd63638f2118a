package yahoo.codplaymakers.easyswitch;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main plugin class, named by main in plugin.yml. When the server enables it, it sets the
 * executors of the adventure, creative and gmcheck commands.
 */
public class EasySwitch extends JavaPlugin {
	
	@Override
	public void onEnable() {
		
		getCommand("adventure").setExecutor(new Adventure(this)); // Sets Adventure as the executor of the adventure command.
		getCommand("creative").setExecutor(new Creative(this)); // Sets Creative as the executor of the creative command.
		getCommand("gmcheck").setExecutor(new GMcheck(this)); // Sets GMcheck as the executor of the gmcheck command.
		
	} // End of onEnable
	
} // End of EasySwitch Class
