package yahoo.codplaymakers.easyswitch;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Runs the creative command with the same argument rules as Adventure. No arguments switches the
 * sender, one switches the named player, and two or more are refused. Console senders are always
 * refused.
 */
public class Creative implements CommandExecutor {

	@SuppressWarnings("unused") // Disbaled so errors with the plugin variable as unused aren't displayed.
	private EasySwitch plugin; 	// To create the reference to the main plugin
	
	public Creative (EasySwitch plugin) {
		
	this.plugin = plugin; // Instantiates the plugin variable to the main plugin
		
	} // End of the creative constructor
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// Unlike GMcheck, this branch does not return, so it reaches the final return false and
		// the usage text follows.
		if(!(sender instanceof Player)) { // If sender is not a player
			
			sender.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.YELLOW + 
					"Only players can run this command!"); // Notifies the player that only players can run this commands.
			
		} // End of If for only accepting console commands from a player
		
		else if(sender instanceof Player){ // If the sender is a player then the command will be proccessed
			
			Player player = (Player) sender; // Converts sender into a player and stores as player.
			
			if(args.length == 1){ // args.length checks to see if the command only has 1 argument.
				
				// Operators skip the node check. Switching yourself by name needs this ".other"
				// node, not "easyswitch.creative".
				if(player.hasPermission("easyswitch.creative.other") || player.isOp()){ // Checks to see if the player has permission to send other players into creative mode
					
					// The lookup may match part of a name, so the replies use target.getName() to
					// show the player who was actually switched.
					Player target = sender.getServer().getPlayer(args[0]); // Gets the supplied player argument and stores as target
					
					if (target == null) { // Checks to see if the player supplied exists
						
						sender.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.GREEN + args[0] + ChatColor.YELLOW 
								+ " is not online."); // Notifies the sender that the supplied player is not online.
						
						// An unknown target and a successful switch return true. Refusals reach
						// return false, which also sends the plugin.yml usage text.
						return true; // Returns true to ensure the usage message is not sent
						
					} // End of If for player existing.
					
					// An offline target is not changed and no one gets a message.
					if (target.isOnline()) { // Checks to see if the supplied player is online
						
						target.setGameMode(GameMode.CREATIVE); // Sets the supplied player into creative mode.
						
						target.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.GREEN + sender.getName() 
								+ ChatColor.YELLOW + " has sent you into creative mode."); // Notifies the supplied player that they've been sent into creative.
						
						sender.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.RED + target.getName() 
								+ ChatColor.YELLOW +  " has been sent into creative mode."); // Notifies the sender that they've sent the supplied player into creative.
						
						return true; // Returns true to ensure the usage message is not sent
						
					} // End of If to check to see if the target is online. 
					
				} // End of If to check to see if the player has permission to send another player into creative.
					
				else { // If the player doesn't have permission to send another player into creative
						
					player.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.RED 
							+ "You don't have permission(easyswitch.creative.other)"); // Notifies the player that he doesn't have the correct permission node
						
				} // End of Else for player not having permission node easyswitch.creative.other
					
			} // End of If for command if 1 argument was used.
			
			else if(args.length == 0){ // If there are no arguments
				
				if (player.hasPermission("easyswitch.creative") || player.isOp()){ // Checks to see if the player has the correct permission node or if they're an operator.
					
					player.setGameMode(GameMode.CREATIVE); // Sets the player into creative mode.
					
					player.sendMessage(ChatColor.AQUA + "[EasySwitch]" + ChatColor.YELLOW + " You've sent yourself into creative."); // Notifies the player that they've sent themselves into creative.
					
					return true; // Returns true to ensure the usage message is not sent
					
				} // End of If to run if the player has the correct permission node or is an operator
				
				else { // If the player doesn't have the correct permission node or is not an operator.
					
					player.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.RED 
							+ "You don't have permission(easyswitch.creative)"); // Notifies the player that they don't have permission.
					
				}  // End of else for not having permission to run base command
				
			} // End of if for command if there is no argument.
			
			else if (args.length >= 2) { // If there are 2 arguments or more
				
				sender.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.YELLOW + " You have entered to many arguments."); // Notifies the sender that they have entered too many arguments.
				
			}
			else { // Never reached: the checks above cover every argument count.
				
				sender.sendMessage( ChatColor.AQUA + "[EasySwitch] " + ChatColor.YELLOW + 
						"Only players can run this command!");
				
			}
			
		} // End of else if for proccesing a player command.
		// Console senders also end here, after their refusal message.
		return false;
		
	} // End of OnCommand for Creative Class
	
} // End of Creative Class
