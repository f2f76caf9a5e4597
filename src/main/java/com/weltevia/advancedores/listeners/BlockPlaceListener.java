package com.weltevia.advancedores.listeners;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.files.data.OreSavingDataFile;
import com.weltevia.advancedores.files.logs.PluginLogFile;
import com.weltevia.advancedores.messages.InvalidBlockMessage;
import com.weltevia.advancedores.utils.ColorUtils;
import com.weltevia.advancedores.utils.OreIDUtils;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceListener implements Listener {

    /*
    This class is responsible for listening for when a block is placed.
     */

    private AdvancedOres plugin;

    public BlockPlaceListener(AdvancedOres plugin) {
        this.plugin = plugin;
    }

    /*
    This handles when a player places a block.
     */

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e) {
        Player player = e.getPlayer();

        /*
        We need to check to see if the player is currently changing ores so we can act accordingly.
         */

        if (plugin.changer.contains(player)) {

        /*
        The placed block's location ID is used to set it up as a respawnable ore or a random ore.
        If it is not a redstone block, we add it to the ore data file with respawned set to true and randomore set to false.
        If it is, we add it to the ore data file with respawned set to true and randomore set to true.
         */

            final String rawMaterial = e.getBlock().getType().toString();

            /*
            Here we are checking to see if the recently placed block is within the registered ores list.
            Any other block is denied.
             */

            if (plugin.ores.contains(rawMaterial)) {
                final Material material = e.getBlock().getType();
                final Location location = e.getBlock().getLocation();
                // The ID depends on the location alone, so each location holds at most one entry;
                // placing onto an already tracked spot is cancelled.
                final String id = OreIDUtils.getOreID(location);

                if (OreSavingDataFile.getOreData().getConfigurationSection(id) == null) {

                    // REDSTONE_BLOCK registers a random ore with randomore true; every other
                    // allowed material registers a fixed respawnable ore.
                    if (!rawMaterial.equals("REDSTONE_BLOCK")) {
                        List<String> ids = OreSavingDataFile.getOreData().getStringList("Ore-IDs");

                        // The section check keeps duplicates out of Ore-IDs as long as the list
                        // and the sections stay in step.
                        ids.add(id);

                        OreSavingDataFile.getOreData().set("Ore-IDs", ids);
                        OreSavingDataFile.getOreData().createSection(id + ".location");
                        OreSavingDataFile.getOreData().createSection(id + ".respawned"); // Please note these won't set their values to these. These will only generate a new section.
                        OreSavingDataFile.getOreData().createSection(id + ".randomore");
                        OreSavingDataFile.getOreData().createSection(id + ".material");
                        // The Location is stored as a serialized object, world included.
                        OreSavingDataFile.getOreData().set(id + ".location", location);
                        // respawned starts true because the placed block is present.
                        OreSavingDataFile.getOreData().set(id + ".respawned", true);
                        OreSavingDataFile.getOreData().set(id + ".randomore", false);
                        OreSavingDataFile.getOreData().set(id + ".material", material.toString());
                        // Saved at once so the registration survives a restart.
                        OreSavingDataFile.saveOreData();

                        player.sendMessage(ColorUtils.translate("&7&l> &aSuccessfully added a new respawnable ore at &7X:" + location.getBlockX() + " Y:" + location.getBlockY() + " Z:" + location.getBlockZ() + "&a in world &7" + location.getWorld().getName() + " &awith ore ID &7" + id));
                        PluginLogFile.formatMessage("A new respawnable ore was added with the ID: " + id, "ADDED");
                    } else {
                        List<String> ids = OreSavingDataFile.getOreData().getStringList("Ore-IDs");

                        ids.add(id);

                        OreSavingDataFile.getOreData().set("Ore-IDs", ids);
                        OreSavingDataFile.getOreData().createSection(id + ".location");
                        OreSavingDataFile.getOreData().createSection(id + ".respawned"); // Please note these won't set their values to these. These will only generate a new section.
                        OreSavingDataFile.getOreData().createSection(id + ".randomore");
                        OreSavingDataFile.getOreData().createSection(id + ".material");
                        OreSavingDataFile.getOreData().set(id + ".location", location);
                        OreSavingDataFile.getOreData().set(id + ".respawned", true);
                        OreSavingDataFile.getOreData().set(id + ".randomore", true);
                        OreSavingDataFile.getOreData().set(id + ".material", material.toString());
                        OreSavingDataFile.saveOreData();

                        player.sendMessage(ColorUtils.translate("&7&l> &aSuccessfully added a new random ore at &7X:" + location.getBlockX() + " Y:" + location.getBlockY() + " Z:" + location.getBlockZ() + "&a in world &7" + location.getWorld().getName() + " &awith ore ID &7" + id));
                        PluginLogFile.formatMessage("A new random ore was added with the ID: " + id, "ADDED");
                    }


                } else {
                    e.setCancelled(true);
                }
            } else {
                // Materials that are not registered ores cannot be placed at all while in change
                // mode.
                e.setCancelled(true);
                InvalidBlockMessage.message(player);
            }
        }
    }
}
