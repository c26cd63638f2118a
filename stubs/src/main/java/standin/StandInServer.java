// Stand-in for a Bukkit server, which cannot be had here: it loads a plug-in jar the way the host does
// (plugin.yml, its main class, its commands, onEnable) and lets players and the console type commands.
// No world, no network. Lines it reads: "join NAME [op] [NODE...]", "NAME /COMMAND [ARGS...]", "/COMMAND [ARGS...]".
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {

	private final PrintStream out; // Where every message to a player or the console is printed
	private final Map<String, OnlinePlayer> players = new LinkedHashMap<>(); // Online players by lower-case name, in join order
	private final Sender console = new Sender("CONSOLE", true); // The console: a sender that is not a Player
	private JavaPlugin plugin; // The loaded plug-in

	public StandInServer(PrintStream out) {

		this.out = out;

	} // End of the StandInServer constructor

	public static void main(String[] args) throws Exception { // args[0]: the plug-in's jar

		StandInServer server = new StandInServer(System.out);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) { // Until input ends
			server.type(line);
		}

	} // End of main

	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception { // Reads plugin.yml, creates its main class, gives it its commands and enables it

		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = Class.forName((String) description.get("main"), true, loader).asSubclass(JavaPlugin.class)
				.getDeclaredConstructor().newInstance();
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
			plugin.addCommand(new PluginCommand(command.getKey(), (String) command.getValue().get("usage")));
		}
		plugin.onEnable();
		out.println("Enabled " + description.get("name") + " " + description.get("version") + " with commands " + commands.keySet());

	} // End of load

	public void type(String line) { // One line of input

		String[] words = line.trim().split("\\s+");
		if (words[0].startsWith("/")) {
			dispatch(console, words, 0);
		} else if (words[0].equals("join") && words.length > 1) {
			boolean op = words.length > 2 && words[2].equals("op");
			OnlinePlayer player = new OnlinePlayer(words[1], op);
			player.nodes.addAll(Arrays.asList(words).subList(op ? 3 : 2, words.length));
			players.put(words[1].toLowerCase(), player);
		} else if (words.length > 1 && words[1].startsWith("/") && players.containsKey(words[0].toLowerCase())) {
			dispatch(players.get(words[0].toLowerCase()), words, 1);
		} else if (!words[0].isEmpty()) {
			out.println("Not understood: " + line);
		}

	} // End of type

	private void dispatch(CommandSender sender, String[] words, int at) { // Runs the command at words[at] for the sender

		String label = words[at].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", label)); // False sends the usage text
		}

	} // End of dispatch

	@Override
	public Player getPlayer(String name) {

		Player exact = players.get(name.toLowerCase());
		if (exact != null) {
			return exact;
		}
		for (Player player : players.values()) { // Else the first whose name starts with it
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;

	} // End of getPlayer

	private class Sender implements CommandSender { // The console, and the base of a player

		private final String name;
		private final boolean op;
		final Set<String> nodes = new HashSet<>(); // The permission nodes held

		Sender(String name, boolean op) {

			this.name = name;
			this.op = op;

		} // End of the Sender constructor

		@Override
		public void sendMessage(String message) {

			out.println(name + ": " + message.replaceAll("\u00A7.", "")); // Colour codes removed

		} // End of sendMessage

		@Override
		public Server getServer() {

			return StandInServer.this;

		} // End of getServer

		@Override
		public String getName() {

			return name;

		} // End of getName

		@Override
		public boolean hasPermission(String node) {

			return nodes.contains(node);

		} // End of hasPermission

		@Override
		public boolean isOp() {

			return op;

		} // End of isOp

	} // End of Sender

	private class OnlinePlayer extends Sender implements Player { // A player who has joined

		private GameMode mode = GameMode.SURVIVAL; // The mode a player joins in

		OnlinePlayer(String name, boolean op) {

			super(name, op);

		} // End of the OnlinePlayer constructor

		@Override
		public GameMode getGameMode() {

			return mode;

		} // End of getGameMode

		@Override
		public void setGameMode(GameMode mode) {

			this.mode = mode;

		} // End of setGameMode

		@Override
		public boolean isOnline() {

			return true; // Players stay online until the server stops

		} // End of isOnline

	} // End of OnlinePlayer

} // End of StandInServer
