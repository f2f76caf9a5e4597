/*
 * Periodically re-rolls the block at every random-ore location that is currently respawned. Each
 * run walks the ID list in the ore data file and skips IDs whose randomore or respawned flag is
 * false. For the rest, it picks a random entry from the RANDOM_ORE block list in the ore config
 * and places it at the saved location. Players within 50 blocks are shown optional particles and a
 * sound.
 */
package com.weltevia.advancedores.tasks;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.files.config.OreConfigFile;
import com.weltevia.advancedores.files.data.OreSavingDataFile;

import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class RandomOreTask extends BukkitRunnable {

    AdvancedOres plugin;

    public RandomOreTask(AdvancedOres plugin) {
        this.plugin = plugin;
    }

    Random r = new Random();

    @Override
    public void run() {
        // Each ID in Ore-IDs keys a section that holds its randomore, respawned and location
        // values.
        for (String id : OreSavingDataFile.getOreData().getStringList("Ore-IDs")) {
            Boolean randomOre = OreSavingDataFile.getOreData().getBoolean(id + ".randomore");
            if (randomOre) {
                Boolean respawned = OreSavingDataFile.getOreData().getBoolean(id + ".respawned");
                // Only ores flagged respawned are replaced; OreRespawnTask sets this flag when it
                // restores a block.
                if (respawned) {
                    Location location = (Location) OreSavingDataFile.getOreData().get(id + ".location");

                    List<String> ores = OreConfigFile.getConfig().getStringList("registered-ores.RANDOM_ORE.blocks");
                    // nextInt returns 0 to size minus 1, so with three entries each is picked with
                    // a chance of one in three; an empty list makes nextInt throw.
                    int index = r.nextInt(ores.size());
                    String ore = ores.get(index);
                    // Each entry is a Material name in any case, such as DIAMOND_ORE.
                    Material material = Material.getMaterial(ore.toUpperCase());
                    location.getWorld().getBlockAt(location).setType(material);

                    // These flags live under RANDOM_ORE, separate from the respawn flags that
                    // OreRespawnTask reads.
                    Boolean particles = OreConfigFile.getConfig().getBoolean("registered-ores.RANDOM_ORE.miscellaneous.use-replace-particles");
                    Boolean sounds = OreConfigFile.getConfig().getBoolean("registered-ores.RANDOM_ORE.miscellaneous.use-replace-sounds");

                    for (Player player : Bukkit.getOnlinePlayers()) {
                        // Worlds are compared before distance because Location.distance throws
                        // when the two locations are in different worlds.
                        if (player.getWorld().equals(location.getWorld()) && location.distance(player.getLocation()) <= 50) {

                            if (particles) {
                                player.spawnParticle(Particle.BLOCK_CRACK, location.getBlockX() + 0.5, location.getBlockY() + 0.5,
                                        location.getBlockZ() + 0.5, 50, location.getBlock().getBlockData());
                            }

                            if (sounds) {
                                player.playSound(location, Sound.BLOCK_STONE_BREAK, 1.0f, 1.0f);
                            }
                        }
                    }
                }
            }
        }
    }
}
