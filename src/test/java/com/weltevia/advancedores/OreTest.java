/*
 * Follows a registered ore through its life: registered or removed by placing and breaking in ore
 * changer mode, mined for its rewards, back after the respawn delay, changed when random, and kept
 * across a restart. host.tick moves time, so the counts here fix the respawn delay at 600 ticks
 * and the random-ore period at 1200.
 */
package com.weltevia.advancedores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class OreTest extends HostTest {

    @Test
    void placingInChangerModeRegistersListedOresOnly() {
        host.op();
        host.chat("/aores switch");
        host.place(10, 64, -3, Material.DIAMOND_ORE);
        assertTrue(printed().contains("Successfully added a new respawnable ore at §7X:10 Y:64 Z:-3§a in world §7world §awith ore ID §7world!10,64,-3"));
        host.place(10, 64, 7, Material.REDSTONE_BLOCK);
        assertTrue(printed().contains("Successfully added a new random ore"));
        host.place(10, 64, 17, Material.DIRT);
        // DIRT is not in the ores list, so it is refused and the block stays AIR.
        assertTrue(printed().contains("§cThis block is not a registrable ore"));
        // Placing gold on the registered diamond position changes nothing: the ID appears once in
        // the list and the block stays diamond ore.
        host.place(10, 64, -3, Material.GOLD_ORE);
        host.place(1, 23, 4, Material.IRON_ORE);
        host.place(12, 3, 4, Material.COAL_ORE);

        YamlConfiguration data = data();
        assertEquals(List.of(ID, "world!10,64,7", "world!1,23,4", "world!12,3,4"), data.getStringList("Ore-IDs"));
        Location location = (Location) data.get(ID + ".location");
        assertEquals(List.of("world", 10, 64, -3), List.of(location.getWorld().getName(), location.getBlockX(), location.getBlockY(), location.getBlockZ()));
        assertTrue(data.getBoolean(ID + ".respawned"));
        assertFalse(data.getBoolean(ID + ".randomore"));
        assertEquals("DIAMOND_ORE", data.getString(ID + ".material"));
        assertTrue(data.getBoolean("world!10,64,7.randomore"));
        assertNull(data.getConfigurationSection("world!10,64,17"));
        assertEquals(Material.AIR, block(10, 64, 17));
        assertEquals(Material.DIAMOND_ORE, block(10, 64, -3));
    }

    @Test
    void breakingInChangerModeRemovesTheOre() {
        register(10, 64, -3, Material.DIAMOND_ORE);
        // register leaves changer mode, so switching again makes this break a removal rather than
        // mining, leaving AIR instead of bedrock.
        host.chat("/aores switch");
        host.breakBlock(10, 64, -3);
        assertTrue(printed().contains("Successfully removed the respawnable ore with the id §7world!10,64,-3"));
        assertEquals(List.of(), data().getStringList("Ore-IDs"));
        assertNull(data().getConfigurationSection(ID));
        assertEquals(Material.AIR, block(10, 64, -3));
    }

    @Test
    void aMinedOreTurnsIntoThePlaceholderGivesItsRewardsAndComesBack() {
        register(10, 64, -3, Material.DIAMOND_ORE);
        host.breakBlock(10, 64, -3);
        String mined = printed();
        assertEquals(Material.BEDROCK, block(10, 64, -3));
        // Mining outside changer mode swaps the ore for bedrock and clears the respawned flag
        // until the ore returns.
        assertFalse(data().getBoolean(ID + ".respawned"));
        assertTrue(mined.contains("Steve gains 5 experience"));
        assertTrue(mined.contains("CONSOLE runs /say Steve mined a diamond ore"));
        // These are the diamond rewards of the shipped files: 5 experience, a console command and
        // a named item dropped at the ore's block.
        assertTrue(mined.contains("dropped 1 DIAMOND named §bDiamond with lore [§7Mined from a respawning ore] at 10 64 -3 in world"));

        host.breakBlock(10, 64, -3);
        // Breaking the bedrock again changes nothing, and the ore returns on the 600th tick, not
        // the 599th.
        assertEquals(Material.BEDROCK, block(10, 64, -3));
        host.tick(599);
        assertEquals(Material.BEDROCK, block(10, 64, -3));
        host.tick(1);
        assertEquals(Material.DIAMOND_ORE, block(10, 64, -3));
        assertTrue(data().getBoolean(ID + ".respawned"));
        String back = printed();
        assertTrue(back.contains("Steve sees 50 BLOCK_CRACK particles of DIAMOND_ORE at 10.5 64.5 -2.5"));
        assertTrue(back.contains("Steve hears BLOCK_STONE_BREAK at 10 64 -3 in world"));
    }

    @Test
    void giveAddsTheItemToTheInventoryOrDropsItAtAFullOne() throws Exception {
        register(10, 64, -3, Material.COAL_ORE, Material.DIAMOND_ORE);
        // With GIVE the item goes to the inventory, and coal gives no experience in the shipped
        // settings.
        edit("ores.yml", "item-give-type: DROP", "item-give-type: GIVE");
        host.chat("/aores reload");
        host.breakBlock(10, 64, -3);
        String coal = printed();
        assertTrue(coal.contains("Steve gets [1 COAL]"));
        assertFalse(coal.contains("experience"));
        host.fill();
        host.breakBlock(10, 64, 7);
        String diamond = printed();
        // With a full inventory the item falls at Steve's position, 0 64 0, instead of the ore's,
        // and Steve is told.
        assertTrue(diamond.contains("dropped 1 DIAMOND named §bDiamond with lore [§7Mined from a respawning ore] at 0 64 0 in world"));
        assertTrue(diamond.contains("§cYour inventory is full, the item was dropped at your feet"));
    }

    @Test
    void randomOresChangeOnlyWhenRespawned() {
        register(10, 64, -3, Material.DIAMOND_ORE, Material.REDSTONE_BLOCK, Material.REDSTONE_BLOCK);
        host.tick(1100);
        // 1100 ticks, this break and 100 more reach tick 1200, when the random-ore task runs: only
        // the respawned random ore at z 17 changes, while the mined one at z 7 keeps its bedrock.
        host.breakBlock(10, 64, 7);
        host.tick(100);
        List<String> blocks = YamlConfiguration.loadConfiguration(file("ores.yml")).getStringList("registered-ores.RANDOM_ORE.blocks");
        // The pick is random, so the test only checks that it is listed under RANDOM_ORE.blocks in
        // ores.yml and that the particles show it.
        assertTrue(blocks.contains(block(10, 64, 17).name()));
        assertTrue(printed().contains("Steve sees 50 BLOCK_CRACK particles of " + block(10, 64, 17) + " at 10.5 64.5 17.5"));
        assertEquals(Material.BEDROCK, block(10, 64, 7));
        assertEquals(Material.DIAMOND_ORE, block(10, 64, -3));
    }

    @Test
    void trackedOresSurviveARestart() throws Exception {
        register(10, 64, -3, Material.DIAMOND_ORE);
        // Registration already wrote ore-saves.dat and the new host reads the same folder; op does
        // not carry over, so Steve is made operator again.
        restart();
        host.op();
        host.look(10, 64, -3);
        host.chat("/aores info");
        assertTrue(printed().contains("§aBlock ID §7world!10,64,-3"));
        host.breakBlock(10, 64, -3);
        assertEquals(Material.BEDROCK, block(10, 64, -3));
        host.tick(600);
        assertEquals(Material.DIAMOND_ORE, block(10, 64, -3));
    }
}
