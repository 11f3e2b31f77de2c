/*
 * Runs the plugin through StandInServer.main once per case, feeding player lines on standard input
 * and checking the printed transcript, the config file and the commands TimoCloudAPI kept. A
 * server-name argument makes TimoCloud count as installed, and no argument leaves it out. Each
 * case starts with no config file, so enabling copies the bundled one.
 */
package de.cyrato;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import at.TimoCraft.TimoCloud.api.TimoCloudAPI;

/**
 * Starts the plugin on the stand-in server, as the README's start command does, and types a player's lines.
 */
class LobbySwitcherTest {

	static final File CONFIG = new File("plugins/LobbySwitcher/config.yml");
	/**
	 * Reports Lobby-1 offline (max 0), Lobby-2 empty (0 of 20) and Lobby-3 with 5 of 20, then lets
	 * Steve open the menu with the permission.
	 */
	static final String MENU = "server Lobby-1 0 0\nserver Lobby-2 0 20\nserver Lobby-3 5 20\n"
			+ "join Steve\nperm lobbyswitcher.open\n/lobbyswitcher\n";

	@BeforeEach
	void removeConfig() {
		CONFIG.delete();
	}

	static String run(String lines, String... args) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes(UTF_8)));
		// The output is read as UTF-8 because the transcript holds § and umlauts; stdout is
		// restored in finally even if main throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			StandInServer.main(args);
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	@Test
	void enableWithTimoCloudWritesTheConfigAndKeepsAnEditedOne() throws Exception {
		String out = run(MENU, "Lobby-1");
		assertTrue(out.contains("Registiert unter: Lobby-1"));
		assertTrue(out.contains("open: §8LobbySwitcher\n"));
		// Edits the title and every ': Lobby' value in the written config, then reruns with
		// servers named Game-, so the menu must come from the edited file, which saveDefaultConfig
		// leaves untouched.
		String edited = new String(Files.readAllBytes(CONFIG.toPath()), UTF_8).replace("&8LobbySwitcher", "&8Server")
				.replace(": Lobby", ": Game");
		Files.write(CONFIG.toPath(), edited.getBytes(UTF_8));
		out = run(MENU.replace("Lobby-", "Game-"), "Lobby-1");
		assertTrue(out.contains("open: §8Server\n  0: STAINED_CLAY:14 x0 §aGame 1 §7| §cOffline"));
		assertEquals(edited, new String(Files.readAllBytes(CONFIG.toPath()), UTF_8));
	}

	@Test
	void enableWithoutTimoCloudLoadsNoConfigAndOpensNoMenu() throws Exception {
		String out = run(MENU);
		assertTrue(out.contains("TimoCloud wurde nicht gefunden"));
		assertFalse(out.contains("open:"));
		assertFalse(CONFIG.exists());
	}

	@Test
	void menuShowsOfflineEmptyAndOnlineLobbiesAndTheRefreshStar() throws Exception {
		// Max 0 gives red clay 14 with dashes, 0 of 20 gives yellow 4, and 5 of 20 gives green 5
		// with amount 5; slot 3 holds the refresh star.
		assertTrue(run(MENU, "Lobby-1").contains("[Steve] §b§lLobbySwitcher §7- §eDas Menü wird geöffnet...\n"
				+ "open: §8LobbySwitcher\n"
				+ "  0: STAINED_CLAY:14 x0 §aLobby 1 §7| §cOffline [§8Spieler§7: §8-§7/§8-]\n"
				+ "  1: STAINED_CLAY:4 x0 §aLobby 2 §7| §6Niemand Online [§8Spieler§7: §80§7/§820]\n"
				+ "  2: STAINED_CLAY:5 x5 §aLobby 3 [§8Spieler§7: §85§7/§820]\n"
				+ "  3: NETHER_STAR:0 x1 §aAktualisieren [§8Klicke um zu aktualisieren]\n"));
		// A lobby TimoCloud does not know shows as offline, in the menu and after a refresh.
		String out = run(MENU.replace("server Lobby-1 0 0\n", "") + "click 3\n", "Lobby-1");
		String offline = "open: §8LobbySwitcher\n  0: STAINED_CLAY:14 x0 §aLobby 1 §7| §cOffline";
		assertTrue(out.contains("geöffnet...\n" + offline));
		assertTrue(out.contains("click cancelled: true\n" + offline));
	}

	@Test
	void noMenuWithoutPermissionOrUnderTheAlias() throws Exception {
		String out = run("join Steve\n/lobbyswitcher\nperm lobbyswitcher.open\n/lobbyswitch\n", "Lobby-1");
		assertFalse(out.contains("open:"));
	}

	@Test
	void clicksOnEmptyAndOnlineLobbiesAreCancelledAndSendThePlayer() throws Exception {
		// Slot -999 lies outside the window and has no item, so it must neither send nor throw;
		// main clears the sent list, so only this run's sends are in it.
		String out = run(MENU + "click 1\nclick -999\nclick 2\n", "Lobby-1");
		assertEquals(Arrays.asList("send Steve Lobby-2", "send Steve Lobby-3"), TimoCloudAPI.sentToBungeeCord);
		assertFalse(out.contains("click cancelled: false") || out.contains("Exception"));
	}

	@Test
	void refreshShowsNewCountsOnlyWithPermission() throws Exception {
		// After Lobby-1 reports 3 of 20, a refresh shows it green with amount 3; without the
		// permission, the second refresh keeps those counts although Lobby-1 went back to 0 0.
		String out = run(MENU + "server Lobby-1 3 20\nclick 3\nunperm lobbyswitcher.open\nserver Lobby-1 0 0\nclick 3\n", "Lobby-1");
		assertTrue(out.contains("click cancelled: true\nopen: §8LobbySwitcher\n  0: STAINED_CLAY:5 x3 §aLobby 1 [§8Spieler§7: §83§7/§820]"));
		assertTrue(out.contains("[Steve] §b§lLobbySwitcher §7- §cDazu hast du keine Rechte!\n"
				+ "click cancelled: true\nopen: §8LobbySwitcher\n  0: STAINED_CLAY:5 x3"));
	}

	@Test
	void clickOnOfflineLobbyClosesTheMenu() throws Exception {
		// No open: listing follows the cancelled click, so the menu was closed.
		assertTrue(run(MENU + "click 0\n", "Lobby-1").contains("[Steve] sound COW_HURT 3.0 2.0\n"
				+ "[Steve] §b§lLobbySwitcher §7- §eDiese Lobby ist derzeit §cOffline\nclick cancelled: true\n§aLobbySwitcher"));
	}

	@Test
	void clickInAnotherInventoryIsLeftAlone() throws Exception {
		// With no menu open, the click lands in the player's own inventory, and the plugin must
		// not cancel it.
		assertTrue(run("join Steve\nclick 0\n", "Lobby-1").contains("click cancelled: false"));
	}

	@Test
	void stopDisablesThePlugin() throws Exception {
		assertTrue(run("stop\n", "Lobby-1").contains("§cPlugin erfolgreich deaktiviert"));
	}

}
