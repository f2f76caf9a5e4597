/*
 * Drives the /aores command through the host as the player Steve, by chat, console and tab
 * requests, and checks the printed text, the ore data file and the blocks. Because printed()
 * empties its buffer on each call, every check sees only the output since the previous call. Each
 * test starts in a fresh temporary folder with the update check off, so Steve is no operator and
 * no ore is registered at first.
 */
package com.weltevia.advancedores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class CommandTest extends HostTest {

    @Test
    void startWritesTheFilesAndAnswersAPlayer() {
        for (String name : List.of("config.yml", "ores.yml", "permissions.yml", "messages.yml", "data/ore-saves.dat")) {
            assertTrue(file(name).isFile(), name);
        }
        assertEquals("", printed());
        host.op();
        host.chat("/aores help");
        assertTrue(printed().contains("Steve chat: §a/aores info §7Get info about the targeted ore"));
    }

    @Test
    void helpListsTheFiveSubcommands() {
        host.op();
        host.chat("/aores help");
        String help = printed();
        for (String word : List.of("help", "reload", "switch", "respawn", "info")) {
            assertTrue(help.contains("§a/aores " + word + " §7"), word);
        }
    }

    @Test
    void subcommandsAreRefusedWithoutTheirPermission() {
        // Without op, each of these subcommands ends its output with the permission message.
        for (String word : List.of("help", "reload", "switch", "info")) {
            host.chat("/aores " + word);
            assertTrue(printed().endsWith("Steve chat: §7§l> §cYou do not have permission to do this\n"), word);
        }
    }

    @Test
    void reloadUsesTheTextsEditedOnDisk() throws Exception {
        host.op();
        // Only the file on disk is edited, and the new text shows after reload because
        // reloadConfig reads messages.yml again and keeps the bundled copy only as defaults.
        edit("messages.yml", "Invalid arguments, use", "Edited, use");
        host.chat("/aores reload");
        assertTrue(printed().contains("Successfully reloaded all available configurations of §7AdvancedOres v1.0.0"));
        host.chat("/aores");
        assertTrue(printed().contains("Steve chat: §7§l> §cEdited, use §7/aores help"));
    }

    @Test
    void switchTogglesOreChangerModeAndBlockActionsFollowIt() {
        host.op();
        host.chat("/aores switch");
        assertTrue(printed().contains("Steve title: §a§lEnabled Ore Changer"));
        // The second switch turns the mode off again, so the placement is an ordinary one: no data
        // section is written and the block stays as placed.
        host.chat("/aores switch");
        assertTrue(printed().contains("Steve title: §c§lDisabled Ore Changer"));
        host.place(10, 64, -3, Material.DIAMOND_ORE);
        assertNull(data().getConfigurationSection(ID));
        assertEquals(Material.DIAMOND_ORE, block(10, 64, -3));
    }

    @Test
    void respawnFlagsEveryOreAndRestoresOnlyFixedOnes() {
        register(10, 64, -3, Material.DIAMOND_ORE, Material.REDSTONE_BLOCK);
        host.breakBlock(10, 64, -3);
        host.breakBlock(10, 64, 7);
        host.chat("/aores respawn");
        assertTrue(printed().contains("Successfully respawned all registered ores"));
        assertEquals(Material.DIAMOND_ORE, block(10, 64, -3));
        // After respawn, the random ore stays bedrock although its flag is true, while the fixed
        // ore gets its material back.
        assertEquals(Material.BEDROCK, block(10, 64, 7));
        assertTrue(data().getBoolean(ID + ".respawned"));
        assertTrue(data().getBoolean("world!10,64,7.respawned"));
    }

    @Test
    void infoDescribesTheOreLookedAt() {
        register(10, 64, -3, Material.DIAMOND_ORE, Material.REDSTONE_BLOCK);
        host.look(10, 64, -3);
        host.chat("/aores info");
        // The material shows in title case, and the ID joins the world name and the block
        // coordinates with ! and commas.
        assertTrue(printed().contains("§aBlock Material §7Diamond Ore\nSteve chat: §aBlock ID §7world!10,64,-3\n"
                + "Steve chat: §aLocation §7X:10 Y:64 Z:-3\nSteve chat: §aWorld §7world\n"));
        host.look(10, 64, 7);
        host.chat("/aores info");
        assertTrue(printed().contains("§aBlock Material §7Random Ore"));
        host.place(5, 64, 5, Material.GOLD_ORE);
        host.look(5, 64, 5);
        host.chat("/aores info");
        assertTrue(printed().contains("§cThis ore is not registered"));
        // This block was never set, so the world gives AIR, which is no listed ore, while the gold
        // ore above is listed but was placed outside changer mode.
        host.look(6, 64, 6);
        host.chat("/aores info");
        assertTrue(printed().contains("§cThis block is not a registrable ore"));
    }

    @Test
    void tabCompletesTheFirstWordByPrefix() {
        // Completion matches the first word by prefix, in help order; after the first word the
        // plug-in gives no list, so the host prints its fallback.
        host.tab("aores re");
        assertTrue(printed().contains("completions: [reload, respawn]"));
        host.tab("aores ");
        assertTrue(printed().contains("completions: [help, reload, switch, respawn, info]"));
        host.tab("aores help ");
        assertTrue(printed().contains("completions: no list from the plug-in"));
    }

    @Test
    void wrongUseGivesInvalidArgumentsOrTheVersionBanner() {
        for (String line : List.of("/aores", "/aores help me")) {
            host.chat(line);
            assertTrue(printed().contains("§cInvalid arguments, use §7/aores help"), line);
        }
        // One unknown word shows the version banner, while no word or two words give the
        // invalid-arguments message.
        host.chat("/aores foo");
        assertTrue(printed().contains("This server is running §7AdvancedOres v1.0.0"));
        host.console("aores help");
        assertTrue(printed().contains("[AdvancedOres] Sorry, but those commands can't be used through console"));
    }
}
