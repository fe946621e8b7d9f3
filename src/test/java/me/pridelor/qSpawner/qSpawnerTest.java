/*
 * Starts the plug-in in StandInServer.run with the typed lines as input and compares what its
 * senders are sent with the expected text. Each run passes "classes" as the plug-in location, then
 * flags: --op, --perm with a node, and block ids that make up the player's sight, nearest first.
 * The run helper strips colour codes so the expected strings stay plain. startAndStop also checks
 * that config.yml ends with version and enabled replaced and other keys kept.
 */
package me.pridelor.qSpawner;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

/** Runs the plug-in in the stand-in server, as the README's start line does, with the typed lines as input. */
public class qSpawnerTest {
    static final String PIGS = "[qSpawner] This spawner spawns Pigs\n";
    static final String COWS = "[qSpawner] The spawner has been changed to spawn Cows\n";
    static final String NOT_SPAWNER = "[qSpawner] This isn't a Mob Spawner!\n";
    static final String DENIED = "[qSpawner] Sorry You Don't Have Permission!\n/qs [GET/SET]\n";
    static final String MOBS = "/QS SET [Blaze, CaveSpider, Chicken, Cow, Creeper, EnderDragon, Enderman, Ghast, Pig, "
            + "PigZombie, Sheep, Silverfish, Skeleton, Spider, Villager, Wolf, Zombie]\n";

    /** What the senders are sent, a line a message, without the colour codes. */
    static String run(String input, String... options) throws Exception {
        String[] args = new String[options.length + 1];
        // StandInServer reads args[0] as the class-path entry holding plugin.yml and the main
        // class.
        args[0] = "classes";
        System.arraycopy(options, 0, args, 1, options.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StandInServer.run(args, new ByteArrayInputStream(input.getBytes()), new PrintStream(out, true, "UTF-8"));
        // ChatColor prints as the section sign followed by one character, so this drops each
        // colour code.
        return out.toString("UTF-8").replaceAll("\u00A7.", "");
    }

    @Test
    public void startAndStop() throws Exception {
        Path config = Paths.get("plugins/qSpawner/config.yml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "version: old\nenabled: false\nother: kept\n");
        for (String name : new String[] {"qs", "MS", "Spawner", "qSPAWNER"}) {
            // The second line is the plugin.yml usage with <command> replaced by the label as
            // typed, so each alias keeps its own case.
            assertEquals("/QS [GET/SET]\n/" + name + " [GET/SET]\n", run("/" + name + "\n"));
        }
        assertEquals("version: 1.0.0\nenabled: true\nother: kept\n", Files.readString(config));
    }

    @Test
    public void get() throws Exception {
        // 52 is the mob spawner id in the Block stub, and a new spawner spawns pigs.
        assertEquals(PIGS, run("/qs get\n", "--op", "52"));
    }

    @Test
    public void set() throws Exception {
        assertEquals(COWS + "[qSpawner] This spawner spawns Cows\n", run("/qs set cow\n/qs get\n", "--op", "52"));
    }

    @Test
    public void usage() throws Exception {
        // Each of the four inputs gives two lines; "qs get" has no slash, so it comes from the
        // console and is answered with the mob list and the usage.
        assertEquals("/QS [GET/SET]\n/qs [GET/SET]\n/QS [GET/SET]\n/MS [GET/SET]\n/QS GET\n/qs [GET/SET]\n" + MOBS
                + "/qs [GET/SET]\n", run("/qs\n/MS foo\n/qs get x\nqs get\n", "--op", "52"));
    }

    @Test
    public void getIsAllowedByItsNodesAndRefusedBeforeExtraWords() throws Exception {
        for (String node : new String[] {"qSpawner.*", "qSpawner.get"}) {
            assertEquals(PIGS, run("/qs get\n", "--perm", node, "52"));
        }
        // Holding only a set node, get x is denied; the denial comes before the extra word could
        // bring the usage.
        assertEquals(DENIED, run("/qs get x\n", "--perm", "qSpawner.set.*", "52"));
    }

    @Test
    public void setIsAllowedByItsNodesWithTheNameAsTyped() throws Exception {
        for (String node : new String[] {"qSpawner.*", "qSpawner.set.*", "qSpawner.set.Cow"}) {
            assertEquals(COWS, run("/qs set Cow\n", "--perm", node, "52"));
        }
        // The node has to match the mob name in the case it was typed, so qSpawner.set.Cow does
        // not allow "set cow".
        assertEquals(DENIED, run("/qs set cow\n", "--perm", "qSpawner.set.Cow", "52"));
    }

    @Test
    public void setTakesTwoWordNamesInAnyCaseAndListsTheMobsOtherwise() throws Exception {
        // Expected: set with no name gives the list and the usage, mAGMAcUBE is accepted as
        // MagmaCubes, and dragon gives only the list.
        assertEquals(MOBS + "/qs [GET/SET]\n[qSpawner] The spawner has been changed to spawn MagmaCubes\n"
                + "[qSpawner] This spawner spawns MagmaCubes\n" + MOBS,
                run("/qs set\n/qs set mAGMAcUBE\n/qs get\n/qs set dragon\n", "--op", "52"));
    }

    @Test
    public void sightPassesThroughAirWaterGlassLaddersRailsAndSnowWithin40Blocks() throws Exception {
        assertEquals(PIGS, run("/qs get\n", "--op", "0", "8", "9", "20", "65", "66", "78", "52"));
        // Block 1 stops the sight first, so both get and set report that no spawner is there.
        assertEquals(NOT_SPAWNER + NOT_SPAWNER, run("/qs get\n/qs set cow\n", "--op", "1", "52"));
        // With 39 transparent blocks in front, the spawner is the 40th block and is found; with 40
        // in front it is the 41st and is not.
        assertEquals(PIGS, run("/qs get\n", ("--op " + "0 ".repeat(39) + "52").split(" ")));
        assertEquals(NOT_SPAWNER, run("/qs get\n", ("--op " + "0 ".repeat(40) + "52").split(" ")));
    }
}
