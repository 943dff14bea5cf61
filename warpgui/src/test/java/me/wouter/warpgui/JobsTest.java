/*
 * Tests that drive the plug-in end to end through StandInServer.run, which reads one action per
 * line (a player name or "console", then a command or action) and prints what players and the
 * console see. run collects that output as a UTF-8 string, and assertLines compares it whole, so
 * the order and count of lines matter. clean deletes the WarpGUI folder before each test, but
 * files persist between several run calls inside one test. Some tests also read or edit Data.yml
 * and config.yml on disk.
 */
package me.wouter.warpgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each job of the plug-in, run as the server runs it: the stand-in server loads the plug-in from
 * plugin.yml, takes the actions, and stops. Its output is what players and the console see.
 */
class JobsTest {

    /**
     * Relative to the working directory; the plug-in writes config.yml and Data.yml here.
     */
    static final Path DATA = Paths.get("plugins", "WarpGUI");

    @BeforeEach
    void clean() throws Exception {
        // Files.walk throws when the start path is missing, so an absent folder is skipped.
        if (Files.exists(DATA))
            try (Stream<Path> files = Files.walk(DATA)) {
                // Files.walk lists a directory before its contents; reverse order deletes children
                // first, because File.delete fails on a non-empty directory.
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
    }

    /**
     * Each action becomes one input line; for example, run("alice /setwarp home") yields "alice:
     * You created the warp home.\n".
     */
    static String run(String... actions) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on, so every printed line reaches the buffer before it is read.
        StandInServer.run(new BufferedReader(new StringReader(String.join("\n", actions))), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    static void assertLines(String out, String... lines) {
        // Each output line ends in a newline, so the trailing "\n" is needed for an exact match.
        assertEquals(String.join("\n", lines) + "\n", out);
    }

    @Test
    void startGivesEveryCommandAnExecutorAndStopSavesTheWarps() throws Exception {
        // /delwarp and /givewarpitem answer the console with their usage text, while the other
        // three commands refuse it as not a player.
        assertLines(run("console /warp", "console /delwarp", "console /setwarp", "console /setwarpitem", "console /givewarpitem",
                "alice /setwarp home", "alice /setwarp old", "alice /delwarp old"),
                "console: You aren't a player!", "console: Use /delwarp <Warp>.", "console: You aren't a player!",
                "console: You aren't a player!", "console: Use /givewarpitem <Player>.",
                "alice: You created the warp home.", "alice: You created the warp old.", "alice: You deleted the warp old.");
        assertTrue(Files.exists(DATA.resolve("config.yml")));

        // This second run still sees home, which was saved by the first run, and not old, which
        // was deleted; one warp fills slot 0 and panes fill 1 to 44.
        assertLines(run("alice /warp", "alice sign [WarpGUI] home"),
                "* alice opens \"WarpMenu (1/1)\"", "  0: STAINED_CLAY:5 home", "  1-44: STAINED_GLASS_PANE:7",
                "alice: Succesfully created the WarpSign.", "* alice's sign reads: Click to warp | home");
    }

    @Test
    void setwarpSavesThePlayersPlace() throws Exception {
        // Worked example: the move to 10.7 70 -3.2 90.5 -12.9 is stored as X 10 and Z -4, because
        // block coordinates floor, and as Yaw 90 and Pitch -12, because the int cast truncates
        // toward zero.
        assertLines(run("console /setwarp x", "bob deny warpgui.setwarp", "bob /setwarp x", "alice /setwarp",
                "alice move world_nether 10.7 70 -3.2 90.5 -12.9", "alice /setwarp nether"),
                "console: You aren't a player!", "bob: Error: You need the permission warpgui.setwarp to do this.",
                "alice: Use /setwarp <Warp>.", "alice: You created the warp nether.");
        // The whole file is compared, so key order and indentation are fixed.
        assertEquals("nether:\n  World: world_nether\n  X: 10\n  Y: 70\n  Z: -4\n  Yaw: 90\n  Pitch: -12\n",
                new String(Files.readAllBytes(DATA.resolve("Data.yml")), "UTF-8"));
    }

    @Test
    void delwarpRemovesTheWarp() throws Exception {
        assertLines(run("alice /setwarp home", "alice /setwarp keep", "bob deny warpgui.delwarp", "bob /delwarp home",
                "alice /delwarp", "alice /delwarp nope", "alice /delwarp home", "alice /warp"),
                "alice: You created the warp home.", "alice: You created the warp keep.",
                "bob: Error: You need the permission warpgui.delwarp to do this.", "alice: Use /delwarp <Warp>.",
                "alice: There is no warp called nope.", "alice: You deleted the warp home.",
                "* alice opens \"WarpMenu (1/1)\"", "  0: STAINED_CLAY:5 keep", "  1-44: STAINED_GLASS_PANE:7");
        // Only keep is left, so it is the first key.
        assertTrue(new String(Files.readAllBytes(DATA.resolve("Data.yml")), "UTF-8").startsWith("keep:"));
    }

    @Test
    void warpMenuTeleportsItsTargetAndCancelsEveryClick() throws Exception {
        // /warp alice opens the menu with alice as the target; clicking the pane at 20 only
        // cancels, and clicking 0 teleports alice to where home was saved. After warpgui.other is
        // denied, the same command moves bob himself.
        assertLines(run("console /warp", "alice /warp", "alice /setwarp home", "alice move world 5 70 5",
                "bob /warp carol", "bob /warp alice", "bob click 20", "bob click 0",
                "bob deny warpgui.other", "bob /warp alice", "bob click 0"),
                "console: You aren't a player!", "alice: Error: There are no warps defined.", "alice: You created the warp home.",
                "bob: This player isn't online.",
                "* bob opens \"WarpMenu (1/1)\"", "  0: STAINED_CLAY:5 home", "  1-44: STAINED_GLASS_PANE:7", "* cancelled",
                "* alice teleports to world 0 64 0", "* bob closes the menu", "* cancelled",
                "* bob opens \"WarpMenu (1/1)\"", "  0: STAINED_CLAY:5 home", "  1-44: STAINED_GLASS_PANE:7",
                "* bob teleports to world 0 64 0", "* bob closes the menu", "* cancelled");
    }

    @Test
    void nextAndBackTurnPagesAndNextOnAStaleMenuOpensAnEmptyPage() throws Exception {
        // 46 warps are more than the 45 warp slots (0 to 44), so the menu has two pages.
        List<String> actions = new ArrayList<>();
        for (int i = 1; i <= 46; i++)
            actions.add("alice /setwarp w" + i);
        actions.add("alice /warp");
        // Slot 53 holds Next on the first page and slot 45 holds Back on the second.
        actions.add("alice click 53");
        actions.add("alice click 45");
        // Deleting two warps leaves 44 while page 1 is still open, so the next click on 53 shows
        // the stale "WarpMenu (2/1)" made entirely of panes.
        actions.add("alice /delwarp w1");
        actions.add("alice /delwarp w2");
        actions.add("alice click 53");
        String out = run(actions.toArray(new String[0]));

        assertTrue(out.contains("* alice opens \"WarpMenu (1/2)\"\n  0: STAINED_CLAY:5 w1\n"), out);
        assertTrue(out.contains("  44: STAINED_CLAY:5 w45\n  53: SKULL_ITEM:3 Next\n* alice opens \"WarpMenu (2/2)\"\n"
                + "  0: STAINED_CLAY:5 w46\n  1-44: STAINED_GLASS_PANE:7\n  45: SKULL_ITEM:3 Back\n* cancelled\n* alice opens \"WarpMenu (1/2)\"\n"), out);
        assertTrue(out.endsWith("alice: You deleted the warp w2.\n"
                + "* alice opens \"WarpMenu (2/1)\"\n  0-44: STAINED_GLASS_PANE:7\n  45: SKULL_ITEM:3 Back\n* cancelled\n"), out);
    }

    @Test
    void setwarpitemSetsAndTogglesTheWarpItem() throws Exception {
        // The toggle flips between false and true; while warp items are off, /setwarpitem only
        // reports that they are disabled.
        assertLines(run("console /setwarpitem", "bob deny warpgui.setwarpitem", "bob /setwarpitem", "alice /setwarpitem",
                "alice hold stained_glass_pane", "alice /setwarpitem", "alice /setwarpitem toggle", "alice /setwarpitem",
                "alice /setwarpitem toggle"),
                "console: You aren't a player!", "bob: Error: You need the permission warpgui.setwarpitem to do this.",
                "alice: Error: You need to be holding an item in your hand.",
                "alice: You succesfully set the warp item to stained glass pane.", "alice: WarpItems are now set to false.",
                "alice: Warpitems are disabled. Enable them by typing setwarpitem toggle.", "alice: WarpItems are now set to true.");

        // The item and the enabled state set in the first run persist, so holding a stained glass
        // pane and using it opens the menu.
        assertLines(run("alice /setwarp home", "alice hold stained_glass_pane", "alice use"),
                "alice: You created the warp home.",
                "* alice opens \"WarpMenu (1/1)\"", "  0: STAINED_CLAY:5 home", "  1-44: STAINED_GLASS_PANE:7", "* cancelled");
    }

    @Test
    void givewarpitemPutsTheWarpItemInTheInventory() throws Exception {
        assertLines(run("bob deny warpgui.givewarpitem", "bob /givewarpitem alice", "alice /givewarpitem", "alice /givewarpitem carol",
                "console /givewarpitem alice", "alice /setwarpitem toggle", "alice /givewarpitem alice"),
                "bob: Error: You need the permission warpgui.givewarpitem to do this.", "alice: Use /givewarpitem <Player>.",
                "alice: This player isn't online.", "console: You succesfully gave alice a warpitem.",
                "alice: WarpItems are now set to false.", "alice: Warpitems are disabled. Enable them by typing setwarpitem toggle.");
        // The given item lands in slot 0 as a speckled melon named WarpItem.
        assertEquals("SPECKLED_MELON:0 WarpItem", StandInServer.plain(String.valueOf(Bukkit.getPlayer("alice").getInventory().getItem(0))));
        // Slot 1 stays empty, so the give issued while warp items were off added nothing.
        assertEquals(null, Bukkit.getPlayer("alice").getInventory().getItem(1));
    }

    @Test
    void warpItemOpensTheMenu() throws Exception {
        // A plain speckled melon opens nothing; only the given WarpItem opens the menu.
        assertLines(run("alice /setwarp home", "bob hold speckled_melon", "bob use", "bob hold air", "alice /givewarpitem bob", "bob use"),
                "alice: You created the warp home.", "alice: You succesfully gave bob a warpitem.",
                "* bob opens \"WarpMenu (1/1)\"", "  0: STAINED_CLAY:5 home", "  1-44: STAINED_GLASS_PANE:7", "* cancelled");
    }

    @Test
    void warpSignNeedsAnExistingWarp() throws Exception {
        // The header matches in lowercase too; a missing warp name reports an empty name and
        // leaves the sign reading null, and bob, who lacks warpgui.createsign, gets no message and
        // keeps his text.
        assertLines(run("alice /setwarp home", "alice sign [warpgui] home", "alice sign [WarpGUI] nope", "alice sign [WarpGUI]",
                "bob deny warpgui.createsign", "bob sign [WarpGUI] home"),
                "alice: You created the warp home.",
                "alice: Succesfully created the WarpSign.", "* alice's sign reads: Click to warp | home",
                "alice: There is no warp called nope.", "* alice's sign reads: [WarpGUI] | nope",
                "alice: There is no warp called .", "* alice's sign reads: [WarpGUI] | null",
                "* bob's sign reads: [WarpGUI] | home");
    }

    @Test
    void warpSignTeleportsUnlessTheWorldIsGone() throws Exception {
        // The sign sends alice to the saved spot at world 0 64 0, not to where she stands in the
        // nether.
        assertLines(run("alice /setwarp home", "alice move world_nether 9 80 9", "alice sign [WarpGUI] home", "alice use sign"),
                "alice: You created the warp home.", "alice: Succesfully created the WarpSign.", "* alice's sign reads: Click to warp | home",
                "* alice teleports to world 0 64 0", "alice: You are now being send to home.");

        Path data = DATA.resolve("Data.yml");
        // The edit points the warp at a world that does not exist, so using the sign gives the
        // error.
        Files.write(data, new String(Files.readAllBytes(data), "UTF-8").replace("World: world", "World: old_world").getBytes("UTF-8"));
        assertTrue(run("alice sign [WarpGUI] home", "alice use sign").contains("* alice's sign reads: Click to warp | home\n"
                + "alice: Error: This world does not exist.\n"));
    }

    @Test
    void perWarpPermissionHidesAndRefusesWarps() throws Exception {
        Files.createDirectories(DATA);
        // Written before the first run, so the plug-in loads this setting; each warp then needs
        // the permission warpgui.<warp name>.
        Files.write(DATA.resolve("config.yml"), "Permission:\n  PerWarpPermission: true\n".getBytes("UTF-8"));
        // The denied warp secret is hidden from the menu, the sign for it is still created, but
        // using that sign is refused.
        assertLines(run("alice /setwarp secret", "alice /setwarp home", "alice deny warpgui.secret", "alice /warp",
                "alice sign [WarpGUI] secret", "alice use sign"),
                "alice: You created the warp secret.", "alice: You created the warp home.",
                "* alice opens \"WarpMenu (1/1)\"", "  0: STAINED_CLAY:5 home", "  1-44: STAINED_GLASS_PANE:7",
                "alice: Succesfully created the WarpSign.", "* alice's sign reads: Click to warp | secret",
                "alice: ERROR: You aren't allowed to use this warp.");
    }
}
