package yahoo.codplaymakers.easyswitch;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Reports a game mode: the sender's own with no arguments, or a named player's with exactly one.
 * Two or more arguments are refused.
 */
public class GMcheck implements CommandExecutor {

	@SuppressWarnings("unused") // The plugin field is kept but not used.
	private EasySwitch plugin; // Instiates the reference to the main plugin
	
	public GMcheck (EasySwitch plugin) {
		
		this.plugin = plugin;  // Creates the reference to the main plugin.
		
	} // End of GMcheck constructor
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if (!(sender instanceof Player)) { // Only players can run this command.
			
			sender.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.YELLOW + 
					"Only players can run this command!");
			
			// Returns at once, so the code below can cast sender to Player without checking.
			return false;
			
		}
		
		Player player = (Player) sender; // Converts sender into a player and stores as player
		
		if (args.length == 0) { // If 0 arguments if supplied
			
			if(player.hasPermission("easyswitch.check") || player.isOp()){ // Checks to see if the player has permission to check their own game mode.
				
				// The mode is printed as the GameMode constant name, for example CREATIVE or
				// SURVIVAL.
				player.sendMessage(ChatColor.AQUA + "[EasySwitch]" + ChatColor.YELLOW + " You are in " + ChatColor.LIGHT_PURPLE 
						+ player.getGameMode().toString() + ChatColor.YELLOW + " mode."); // Message supplied to the sender notifying them they're in the supplied gamemode.
				
				return true; // Returns true, so the usage message is not shown.
				
			} // End of If for player having permission for own gamemode
			
			else { // If the player doesn't have permission to check their own gamemode.
				
				player.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.RED + 
						"You don't have permission (easyswitch.check)"); // Notifies the player that they don't have permission
				
			} // End of Else for not having permission to check own gamemode.
			
		} // End of If for arguments = 0
		
		else if (args.length >= 2) { // args.length >= 2 will check to see if there was more than 1 argument
			
			sender.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.YELLOW + " You have entered to many arguments."); // Notifies the player that they entered to many arguments
			
		} // End of else if for too many arguments
		
		else { // If exactly 1 argument is supplied, checks the gamemode of another player.
			
			// The lookup runs before the permission check, but its result is used only when
			// permission is granted.
			Player target = sender.getServer().getPlayer(args[0]); // Gets the supplied player argument and stores as target.
			
			if(player.hasPermission("easyswitch.check.other") || player.isOp()){ // Checks to see if the player has permission to check the gamemode of other players.
				
				if (target == null) { // If the supplied player is not online.
					
					sender.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.GREEN + args[0] + ChatColor.YELLOW + " is not online.");
					
					// An unknown target and a report return true. Refusals end at return false,
					// which also sends the usage text.
					return true;
					
				}
				
				// Unlike Adventure and Creative, there is no isOnline check here, so any non-null
				// target is reported directly.
				player.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.RED + target.getName() + ChatColor.YELLOW 
						+ " is in " + ChatColor.LIGHT_PURPLE + target.getGameMode().toString() + ChatColor.YELLOW + " mode."); // Notifies the player that the target is in a certain gamemode
				
				return true; // Returns true, so the usage message is not shown.
				
			} // End of If for having permission to check other players.
			
			else {
				
				player.sendMessage(ChatColor.AQUA + "[EasySwitch] " + ChatColor.RED + 
						"You don't have permission (easyswitch.check.other)"); // Notifies the player that they don't have permission.
				
			} // End of else for not having permission to check other players
			
		} // End of Else for 1 argument
		
		return false; // Returns false, so the usage message from plugin.yml may be shown.
		
	} // End of onCommand for GMCheck class
	
} // End of GMcheck Class
