/*
 * Puts a mined ore back after a delay, once its block has been swapped to a placeholder.
 * respawnBlock schedules a one-shot server task. When the task fires, the ore is restored only if
 * the block is still the placeholder. The saved record is then marked respawned and written out,
 * and nearby players get optional particles and a sound.
 */
package com.weltevia.advancedores.tasks;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.files.config.OreConfigFile;
import com.weltevia.advancedores.files.data.OreSavingDataFile;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class OreRespawnTask {

    private final static AdvancedOres plugin = AdvancedOres.getPlugin(AdvancedOres.class);


    public static void respawnBlock(String id, Location location, Material minedBlock, Material placeholder, Integer duration) {
        BukkitScheduler scheduler = plugin.getServer().getScheduler();
        // The duration is a delay in server ticks, so 200 means about ten seconds at the normal 20
        // ticks per second.
        scheduler.runTaskLater(plugin, new Runnable() {
            @Override
            public void run() {
                Boolean particles = OreConfigFile.getConfig().getBoolean("miscellaneous.use-respawn-particles");
                Boolean sounds = OreConfigFile.getConfig().getBoolean("miscellaneous.use-respawn-sounds");

                // If anything else changed the block during the delay, it is left alone and the
                // record is not marked respawned.
                if (location.getWorld().getBlockAt(location).getType() == placeholder) {
                    location.getBlock().setType(minedBlock);
                    OreSavingDataFile.getOreData().set(id + ".respawned", true);
                    OreSavingDataFile.saveOreData();

                    for (Player player : Bukkit.getOnlinePlayers()) {
                        // Worlds are compared first because Location.distance throws for locations
                        // in different worlds; only players within 50 blocks get effects.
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
        }, duration);
    }
}
