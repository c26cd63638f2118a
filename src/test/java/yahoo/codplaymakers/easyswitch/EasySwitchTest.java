/*
 * Tests the plug-in end to end: each test gets a fresh StandInServer that loads plugin.yml and the
 * main class, then players and the console type commands. assertReply captures everything printed
 * for one typed line and compares it, line by line, with the expected messages. Mode checks
 * afterwards show whether a command changed a player or left them as they were.
 */
package yahoo.codplaymakers.easyswitch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.GameMode;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Loads the plug-in into the stand-in server from its plugin.yml, as the host does, then types
 * commands as players and the console and reads what comes back.
 */
class EasySwitchTest {

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream(); // Everything the server prints
	private final StandInServer server = new StandInServer(new PrintStream(printed, true));

	@BeforeEach
	void start() throws Exception {

		// The test's class loader must find plugin.yml on the classpath, since load reads it from
		// this loader.
		server.load(getClass().getClassLoader()); // plugin.yml, then the main class, then onEnable
		// alice is an op holding no permission nodes, so the tests that switch players through
		// alice expect op status alone to be enough; bob holds neither.
		server.type("join alice op");
		server.type("join bob");

	} // End of start

	private void assertReply(String line, String... reply) { // Types the line; the lines printed are exactly the reply

		// Clearing the buffer drops the load and join output, so only this line's output is
		// compared.
		printed.reset();
		server.type(line);
		// Each println becomes one list entry after splitting on line breaks; the typed line is
		// the failure message, which tells loop iterations apart.
		assertEquals(Arrays.asList(reply), Arrays.asList(printed.toString().split("\\R")), line);

	} // End of assertReply

	private GameMode mode(String name) {

		return server.getPlayer(name).getGameMode();

	} // End of mode

	@Test
	void adventureSwitchesTheSender() {

		assertReply("alice /adventure", "alice: [EasySwitch] You've sent yourself into adventure.");
		assertEquals(GameMode.ADVENTURE, mode("alice"));

	}

	@Test
	void adventureSwitchesANamedPlayer() {

		assertReply("alice /adventure bob", "bob: [EasySwitch] alice has sent you into ADVENTURE mode.",
				"alice: [EasySwitch] bob has been sent into ADVENTURE mode.");
		assertEquals(GameMode.ADVENTURE, mode("bob"));

	}

	@Test
	void creativeSwitchesTheSender() {

		// carol is not an op and holds only the named node, so this checks the node by itself.
		server.type("join carol easyswitch.creative");
		assertReply("carol /creative", "carol: [EasySwitch] You've sent yourself into creative.");
		assertEquals(GameMode.CREATIVE, mode("carol"));

	}

	@Test
	void creativeSwitchesANamedPlayer() {

		server.type("join carol easyswitch.creative.other");
		assertReply("carol /creative bob", "bob: [EasySwitch] carol has sent you into creative mode.",
				"carol: [EasySwitch] bob has been sent into creative mode.");
		assertEquals(GameMode.CREATIVE, mode("bob"));

	}

	@Test
	void gmcheckReportsTheSendersMode() {

		server.type("join carol easyswitch.check");
		assertReply("carol /gmcheck", "carol: [EasySwitch] You are in SURVIVAL mode.");

	}

	@Test
	void gmcheckReportsANamedPlayersMode() {

		// bob is moved out of SURVIVAL first, so the report cannot match the mode he joined in.
		server.type("alice /creative bob");
		server.type("join carol easyswitch.check.other");
		assertReply("carol /gmcheck bob", "carol: [EasySwitch] bob is in CREATIVE mode.");

	}

	@Test
	void theConsoleIsRefused() {

		for (String command : new String[] { "adventure", "creative", "gmcheck" }) {
			// A usage line after the refusal means the executor returned false, since dispatch
			// prints usage only then.
			assertReply("/" + command + " bob", "CONSOLE: [EasySwitch] Only players can run this command!", "CONSOLE: /" + command + " [player]");
		}
		assertEquals(GameMode.SURVIVAL, mode("bob"));

	}

	@Test
	void twoArgumentsAreRefused() {

		for (String command : new String[] { "adventure", "creative", "gmcheck" }) {
			assertReply("alice /" + command + " bob alice", "alice: [EasySwitch]  You have entered to many arguments.", "alice: /" + command + " [player]");
		}
		assertEquals(GameMode.SURVIVAL, mode("alice"));
		assertEquals(GameMode.SURVIVAL, mode("bob"));

	}

	@Test
	void aMissingPermissionLeavesTheModeUnchanged() {

		server.type("join carol easyswitch.adventure easyswitch.creative easyswitch.check"); // No ".other" node
		assertReply("bob /adventure", "bob: [EasySwitch] You don't have permission (easyswitch.adventure)", "bob: /adventure [player]");
		assertReply("bob /creative", "bob: [EasySwitch] You don't have permission(easyswitch.creative)", "bob: /creative [player]");
		assertReply("bob /gmcheck", "bob: [EasySwitch] You don't have permission (easyswitch.check)", "bob: /gmcheck [player]");
		assertReply("carol /adventure bob", "carol: [EasySwitch] You don't have permission (easyswitch.adventure.other)", "carol: /adventure [player]");
		assertReply("carol /creative carol", "carol: [EasySwitch] You don't have permission(easyswitch.creative.other)", "carol: /creative [player]");
		assertReply("carol /gmcheck bob", "carol: [EasySwitch] You don't have permission (easyswitch.check.other)", "carol: /gmcheck [player]");
		assertEquals(GameMode.SURVIVAL, mode("bob"));
		assertEquals(GameMode.SURVIVAL, mode("carol"));

	}

	@Test
	void anUnknownPlayerIsNotOnline() {

		for (String command : new String[] { "adventure", "creative", "gmcheck" }) {
			// "zed" matches no name exactly or as a prefix, so getPlayer returns null and no usage
			// line follows.
			assertReply("alice /" + command + " zed", "alice: [EasySwitch] zed is not online.");
		}

	}

	@Test
	void partOfANameFindsThePlayer() {

		// "BO" becomes "bo", which is no exact key, but bob's name starts with it.
		assertReply("alice /creative BO", "bob: [EasySwitch] alice has sent you into creative mode.",
				"alice: [EasySwitch] bob has been sent into creative mode.");
		assertEquals(GameMode.CREATIVE, mode("bob"));

	}

} // End of EasySwitchTest
