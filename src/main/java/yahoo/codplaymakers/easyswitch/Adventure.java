package yahoo.codplaymakers.easyswitch;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Runs the adventure command. With no arguments it switches the sender, with one it switches the
 * named player, and with two or more it only prints an error. Console senders are always refused.
 */
public class Adventure implements CommandExecutor {

	@SuppressWarnings("unused")
	private EasySwitch plugin; 		// Creates the reference to the main plugin
	
	public Adventure (EasySwitch plugin) {
		
		this.plugin = plugin; 		// Instiates the reference to the main plugin.
		
	} // End of the Adventure constructor
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// A console sender gets this message, then falls through to return false, so the usage
		// text is sent after it.
		if(!(sender instanceof Player)) {
			
			sender.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.YELLOW + 
					"Only players can run this command!"); // Message saying that a non-player has entered the command in the console.
			
		} // End of If for only accepting console commands from a player
		
		else if(sender instanceof Player){ // If the command sender is a player then proccesses the command
			
			Player player = (Player) sender; // Converts sender into a player and stores as player.
			
			if(args.length == 1){ // args.length will check to see if the command only had 1 argument
				
				// Operators pass without either permission node. Naming yourself also goes through
				// this branch, so it needs the ".other" node rather than "easyswitch.adventure".
				if(player.hasPermission("easyswitch.adventure.other") || player.isOp()){ // Checks to see if the player has permission to send other players into adventure mode.
					
					// getPlayer can match part of a name, so the messages below use
					// target.getName() rather than args[0].
					Player target = sender.getServer().getPlayer(args[0]); // Gets the player that was entered and converts it to a player and stores as target.
					
					if (target == null) { // If the supplied player doesn't exist.
						
						sender.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.GREEN + args[0] + ChatColor.YELLOW + " is not online."); // Message displayed saying that the player is not online.
						
						// An unknown target and a successful switch return true. Refusals end at
						// the return false below.
						return true; // Returns true which will not display the usage message from plugin.yml.
						
					} // End of if for checking if the player exists
					
					// If this is false, neither player gets a message and the method falls through
					// to return false.
					if (target.isOnline()) { // Checks to see if the target is online.
						
						target.setGameMode(GameMode.ADVENTURE); // Sets the selected target into adventure mode.
						
						target.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.GREEN 
								+ sender.getName() + ChatColor.YELLOW + " has sent you into " 
								+ ChatColor.LIGHT_PURPLE + "ADVENTURE"  
								+ ChatColor.YELLOW + " mode."); // Notifies the player that they've been sent into adventure.
						
						sender.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.RED 
								+ target.getName() + ChatColor.YELLOW +  " has been sent into" 
								+ ChatColor.LIGHT_PURPLE + " ADVENTURE " + ChatColor.YELLOW +  "mode."); // Notifies the sender that the target has been sent into adventure.
						
						return true; // Returns true which will not display the usage message from plugin.yml.
						
					} // End of If to check to see if the target is online. 
					
				} // End of If to check to see if the player has permission to send another player into adventure.
				
				else { // If the player doesn't have permission to send another player in to adventure then the player will be notified via text message
					
					player.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.RED + 
							"You don't have permission (easyswitch.adventure.other)");									 // Notifies the player that they don't have the correct permission node to run this properly.
					
				} // If the player doesn't have permission node to send another player into adventure mode.
				
			} // End of If for command if 1 argument was used.
			
			else if(args.length == 0){ // args.length will check to see if the command has 0 arguments.
				
				if(player.hasPermission("easyswitch.adventure") || player.isOp()){ // Checks to see if the player has the correct permission node to send themselves into adventure. 
					
					player.setGameMode(GameMode.ADVENTURE);	// Sets the player into adventure mode
					
					player.sendMessage(ChatColor.AQUA + "[EasySwitch]" + ChatColor.YELLOW + " You've sent yourself into adventure."); // Notifies the player that they've sent themselves into adventure mode.
					
					return true; // Returns true which will not display the usage message from plugin.yml.
					
				} // End of If for sending the player into adventure mode.
				
				else { // If the player doesn't have permission to enter adventure mode.
					
					player.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.RED + "You don't have permission " 
							+ "(easyswitch.adventure)"); // Notifies the player that they don't have permission node
					
				} // End of else for not having permission.
				
			} // End of if for command if there is no argument.
			
			else if (args.length >= 2) { // args.length will check to see if the command has 2 or more than 2 arguments.
				
				sender.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.YELLOW + " You have entered to many arguments."); // Notifies the player that entered the command has too many arguments.
				
			} // End of else for too many arguments
			
		} // End of else if for proccesing a player command.
		
		return false; // Returns false, so the usage message from plugin.yml may be shown.
		
	} // End of onCommand for adventure.java
	
} // End of Adventure Class
