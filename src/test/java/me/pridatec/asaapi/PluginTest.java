/*
 * Each test boots the plug-in on a new Server rooted in a temporary folder, optionally writing
 * config.yml first. It then drives the plug-in through commands, right-click events, config files
 * and ticks. Animations come from YAML that type() writes, so each expected angle is a frame's
 * number plus a base. A frame holds for three ticks, so checks fall one tick after play and then
 * every three ticks.
 */
package me.pridatec.asaapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.stream.IntStream;

import me.pridatec.asaapi.animation.Animation;
import me.pridatec.asaapi.animation.AnimationManager;
import me.pridatec.asaapi.animation.AnimationPlayer;
import me.pridatec.asaapi.animation.AnimationProssesor;
import me.pridatec.asaapi.animation.AnimationType;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.EulerAngle;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The plug-in as the stand-in server loads and enables it. */
public class PluginTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private JavaPlugin plugin;
	
	private File config() {
		return new File(folder.getRoot(), "plugins/ASAnimationAPI/config.yml");
	}
	
	/**
	 * A null config writes no file, so enabling creates the default; otherwise the file must exist
	 * before enablePlugin reads it. A second call builds a fresh Server, which replaces the one
	 * Bukkit returns.
	 */
	private void start(String config) throws Exception {
		if(config != null) {
			config().getParentFile().mkdirs();
			Files.write(config().toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		server = new Server(folder.getRoot());
		plugin = server.getPluginManager().loadPlugin();
		server.getPluginManager().enablePlugin(plugin);
	}
	
	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
	
	/** Frame n sets one angle of each part to base + n and leaves the others out. */
	private AnimationType type(int base, int... numbers) throws IOException {
		// For example, type(0, 1, 2, 4) writes frames 1, 2 and 4, and frame 2 sets head x, body y,
		// left arm z, right arm x, left leg y and right leg z to 2; axes not written are expected
		// to read 0.0.
		StringBuilder yaml = new StringBuilder("Animation:\n  Frames:\n");
		for(int n : numbers) {
			int v = base + n;
			yaml.append("    " + n + ":\n      Head: {x: " + v + "}\n      Body: {y: " + v + "}\n"
					+ "      Arms: {left: {z: " + v + "}, right: {x: " + v + "}}\n      Legs: {left: {y: " + v + "}, right: {z: " + v + "}}\n");
		}
		File file = folder.newFile();
		Files.write(file.toPath(), yaml.toString().getBytes(StandardCharsets.UTF_8));
		return new AnimationType(file);
	}
	
	private void ticks(int count) {
		for(int i = 0; i < count; i++) {
			server.tick();
		}
	}
	
	@Test
	public void bothCommandsShowNameVersionAndAuthor() throws Exception {
		start(null);
		CommandSender console = server.getConsoleSender();
		server.dispatchCommand(console, "asaapi");
		server.dispatchCommand(console, "asanimationapi");
		// Each command answers with four lines, so the second block starts at index 4; name and
		// version sit on a block's second line, the author on its third.
		assertEquals(8, console.getMessages().size());
		for(int i = 0; i < 8; i += 4) {
			assertTrue(console.getMessages().get(i + 1).endsWith("ASAnimationAPI v1.0"));
			assertTrue(console.getMessages().get(i + 2).endsWith("Jane Example (jex)"));
		}
	}
	
	@Test
	public void operatorWithNetherStarGetsThePoses() throws Exception {
		start(null);
		ArmorStand stand = new ArmorStand();
		stand.setLeftLegPose(new EulerAngle(0.1, 0.2, 0.3));
		Player op = new Player("op", true);
		op.getInventory().setItemInMainHand(new ItemStack(Material.NETHER_STAR));
		PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(op, stand);
		PlayerInteractEntityEvent offHand = new PlayerInteractEntityEvent(op, stand, EquipmentSlot.OFF_HAND);
		server.getPluginManager().callEvent(event);
		server.getPluginManager().callEvent(offHand);
		// Both hands' clicks end cancelled, and the 26 lines counted are all the operator receives
		// for the pair; index 21 carries the 0.3 z set on the left leg above.
		assertTrue(event.isCancelled() && offHand.isCancelled());
		assertEquals(26, op.getMessages().size());
		for(String line : op.getMessages()) {
			assertTrue(line, line.startsWith("_"));
		}
		assertEquals("_          z: 0.3", op.getMessages().get(21));
	}
	
	@Test
	public void otherClicksPassThrough() throws Exception {
		start(null);
		Player player = new Player("player", false);
		player.getInventory().setItemInMainHand(new ItemStack(Material.NETHER_STAR));
		Player emptyHanded = new Player("op", true);
		Player op = new Player("op", true);
		op.getInventory().setItemInMainHand(new ItemStack(Material.NETHER_STAR));
		// Each event misses one condition: a non-operator, an operator whose main hand still holds
		// the default AIR, and a clicked entity that is not an ArmorStand.
		PlayerInteractEntityEvent[] events = {new PlayerInteractEntityEvent(player, new ArmorStand()),
				new PlayerInteractEntityEvent(emptyHanded, new ArmorStand()), new PlayerInteractEntityEvent(op, new Entity())};
		for(PlayerInteractEntityEvent event : events) {
			server.getPluginManager().callEvent(event);
			assertFalse(event.isCancelled());
			assertTrue(event.getPlayer().getMessages().isEmpty());
		}
	}
	
	@Test
	public void firstStartWritesTheDefaultConfig() throws Exception {
		start(null);
		assertTrue(read(config()).contains("Config: 4"));
	}
	
	@Test
	public void outdatedConfigIsKeptAndReplaced() throws Exception {
		start("Config: 3\n");
		// Exactly one backup named config_old.<digits>.yml must keep the old text unchanged.
		File[] old = config().getParentFile().listFiles((dir, name) -> name.matches("config_old\\.\\d+\\.yml"));
		assertEquals(1, old.length);
		assertEquals("Config: 3\n", read(old[0]));
		assertTrue(read(config()).contains("Config: 4"));
	}
	
	@Test
	public void currentConfigStaysAndDebugFollowsIt() throws Exception {
		List<String> logged = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		};
		String debug = "Config: 4\nOptions:\n  Debug: true\n";
		start(debug);
		// The handler is added after the first start. getLogger returns the JUL logger named
		// Server each time, so the handler still listens after the second server; the config at
		// version 4 is left as written.
		server.getLogger().addHandler(handler);
		Log.debug(Level.INFO, "on");
		assertEquals(debug, read(config()));
		start("Config: 4\nOptions:\n  Debug: false\n");
		Log.debug(Level.INFO, "off");
		server.getLogger().removeHandler(handler);
		// Only the message logged while Debug was true arrives, prefixed with the plug-in name.
		assertEquals("[[ASAnimationAPI] on]", logged.toString());
	}
	
	@Test
	public void framesLoadUpToTheFirstGapAndAtMost32() throws Exception {
		start(null);
		// The gap at 3 stops loading after two frames. getFrame is zero-based: index 1 is frame 2,
		// whose right leg z is 2 and whose unset x reads 0. Forty frames with no gap still yield
		// only 32.
		Animation animation = AnimationProssesor.getAnimation(type(0, 1, 2, 4));
		assertEquals(2, animation.length());
		assertEquals(2.0, animation.getFrame(1).getRightLeg().getZ(), 0);
		assertEquals(0.0, animation.getFrame(1).getRightLeg().getX(), 0);
		assertEquals(32, AnimationProssesor.getAnimation(type(0, IntStream.rangeClosed(1, 40).toArray())).length());
	}
	
	@Test
	public void playAnimationLoopsUntilReplacedOrStopped() throws Exception {
		start(null);
		AnimationType first = type(0, 1, 2);
		AnimationType second = type(10, 1, 2);
		AnimationManager.registerAnimation(first);
		AnimationManager.registerAnimation(second);
		ArmorStand stand = new ArmorStand();
		AnimationManager.playAnimation(first, stand);
		// One tick after playAnimation the first frame is on the stand; each further three ticks
		// moves one frame on, wrapping from frame 2 back to frame 1.
		ticks(1);
		assertEquals("head (1.0, 0.0, 0.0) body (0.0, 1.0, 0.0) left arm (0.0, 0.0, 1.0) right arm (1.0, 0.0, 0.0)"
				+ " left leg (0.0, 1.0, 0.0) right leg (0.0, 0.0, 1.0)", Example.poses(stand));
		ticks(3);
		assertEquals(2.0, stand.getHeadPose().getX(), 0);
		ticks(3);
		assertEquals(1.0, stand.getHeadPose().getX(), 0);
		
		// Playing a second type on the same stand replaces the first: within three ticks its
		// frames show 11, 12, 11.
		AnimationManager.playAnimation(second, stand);
		assertEquals(second, AnimationManager.getPlayingAnimationType(stand));
		for(double expected : new double[] {11, 12, 11}) {
			ticks(3);
			assertEquals(expected, stand.getHeadPose().getX(), 0);
		}
		
		AnimationPlayer player = AnimationManager.getPlayingAnimation(stand);
		AnimationManager.stopAnimation(stand);
		assertFalse(AnimationManager.isPlayingAnimation(stand));
		// A playFrame call on the old player after stopping still leaves the stand at 11, the pose
		// it had when stopped.
		player.playFrame(2);
		ticks(3);
		assertEquals(11.0, stand.getHeadPose().getX(), 0);
	}
	
	@Test
	public void playShowsTheAnimationTheGivenNumberOfTimes() throws Exception {
		start(null);
		ArmorStand stand = new ArmorStand();
		// play(2) runs without the manager: the head reads 1, 2, 1, 2 at ticks 1, 4, 7 and 10,
		// then stays on 2 at tick 13 once both passes are done.
		new AnimationPlayer(type(0, 1, 2), stand).play(2);
		ticks(1);
		for(double expected : new double[] {1, 2, 1, 2, 2}) {
			assertEquals(expected, stand.getHeadPose().getX(), 0);
			ticks(3);
		}
	}
	
	@Test
	public void disablingStopsEveryAnimation() throws Exception {
		start(null);
		AnimationType type = type(0, 1, 2);
		AnimationManager.registerAnimation(type);
		ArmorStand[] stands = {new ArmorStand(), new ArmorStand()};
		for(ArmorStand stand : stands) {
			AnimationManager.playAnimation(type, stand);
		}
		ticks(1);
		// onDisable is called directly, so Server.cancelTasks never runs; the stands still hold
		// frame 1 three ticks later.
		plugin.onDisable();
		ticks(3);
		for(ArmorStand stand : stands) {
			assertEquals(1.0, stand.getHeadPose().getX(), 0);
		}
	}

}
