// Stand-in for the Bukkit API's ChatColor: only the colours that EasySwitch uses.
package org.bukkit;

public enum ChatColor {

	GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

	private final char code; // The character that follows the section sign

	ChatColor(char code) {

		this.code = code;

	} // End of the ChatColor constructor

	@Override
	public String toString() {

		return "\u00A7" + code; // The colour code as the host writes it into a message

	} // End of toString

} // End of ChatColor
