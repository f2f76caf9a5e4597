package com.weltevia.advancedores.listeners;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.files.config.OreConfigFile;
import com.weltevia.advancedores.files.data.OreSavingDataFile;
import com.weltevia.advancedores.files.logs.PluginLogFile;
import com.weltevia.advancedores.messages.InventoryFullMessage;
import com.weltevia.advancedores.tasks.OreRespawnTask;
import com.weltevia.advancedores.utils.ColorUtils;
import com.weltevia.advancedores.utils.InventoryUtils;
import com.weltevia.advancedores.utils.OreIDUtils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BlockBreakListener implements Listener {

    /*
    This class is responsible for listening for when a block is broken.
     */

    private AdvancedOres plugin;

    public BlockBreakListener(AdvancedOres plugin) {
        this.plugin = plugin;
    }

    /*
    This handles all logic for when a block is broken.
     */

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        Player player = e.getPlayer();
        Location location = e.getBlock().getLocation();
        
        /*
        Check to see if the player is currently trying to change a ore to a respawnable or random ore.
         */

        if (!plugin.changer.contains(player)) {

            /*
            Here we check to see if the mined block's location ID is a stored ID.
            If it is, we check to see if the placeholder block equals the located block.
              - If it does then we cancel the block break since it can't be broken.
              - If it isn't, the block is replaced by the placeholder and scheduled to respawn,
                and the configured experience, commands and item are handed out.
             */

            String id = OreIDUtils.getOreID(location);

            // A location counts as tracked exactly when the data file has a section under its ID.
            if (!(OreSavingDataFile.getOreData().getConfigurationSection(id) == null)) {

                // placeholder-block must be an exact Material enum name.
                final Material placeholder = Material.getMaterial(OreConfigFile.getConfig().getString("placeholder-block"));

                // A tracked block that already shows the placeholder is waiting to respawn, so
                // breaking it is simply refused.
                if (!(e.getBlock().getType() == placeholder)) {

                    // Cancelling stops the vanilla drops and block removal; the replacement and
                    // the rewards are handled below instead.
                    e.setCancelled(true);

                    // respawned false marks the ore as waiting, saved at once so it persists.
                    OreSavingDataFile.getOreData().set(id + ".respawned", false);
                    OreSavingDataFile.saveOreData();

                    // Read before the block becomes the placeholder, since afterwards getType
                    // would return the placeholder.
                    final Material minedBlock = e.getBlock().getType();

                    location.getBlock().setType(placeholder);

                    // Ore settings are keyed by the Material enum name, e.g.
                    // registered-ores.IRON_ORE. Seconds become ticks at 20 per second: 30 gives
                    // 600. A missing key gives 0.
                    final Integer duration = OreConfigFile.getConfig().getInt("registered-ores." + minedBlock + ".duration.respawn-time") * 20;

                    OreRespawnTask.respawnBlock(id, location, minedBlock, placeholder, duration);

            /*
            Here the plugin will fetch if the broken ore needs to give experience to the player or not.
            If it needs to, then it will continue, if not, this step will be skipped.
            It will grab the experience-amount key and give that too the player.
             */

                    final Boolean exp = OreConfigFile.getConfig().getBoolean("registered-ores." + minedBlock + ".experience.gain-experience");
                    // getInt gives 0 when the amount is missing; it is only used if
                    // gain-experience is true.
                    final Integer xp = OreConfigFile.getConfig().getInt("registered-ores." + minedBlock + ".experience.experience-amount");

                    if (exp) {
                        player.giveExp(xp);
                    }

            /*
            Here the plugin will fetch if the broken ore needs to run some dispatch commands.
            If it does, then it will run the commands, as CONSOLE.
            Supports %player%
             */

                    final Boolean useCommand = OreConfigFile.getConfig().getBoolean("registered-ores." + minedBlock + ".commands.use-commands");

                    if (useCommand) {
                        for (final String commands : OreConfigFile.getConfig().getStringList("registered-ores." + minedBlock + ".commands.commands")) {
                            // Runs as the console, so each command needs no player permission and
                            // is written without a leading slash.
                            Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), commands.replaceAll("%player%", player.getName()));
                        }
                    }

            /*
            Here the plugin will check to see which way items are given to the player.
            The plugin will grab the type of drop (drop or give) and start to build the item depending on it.

            If it is 'GIVE', then the plugin will add the item (named, custom lored, etc) to the player (unless inventory is full, if it is then it drops)
             */

                    final String giveType = OreConfigFile.getConfig().getString("item-give-type");

                    if (giveType.equals("DROP")) {
                        // item-material must be an exact Material enum name.
                        final Material itemType = Material.getMaterial(OreConfigFile.getConfig().getString("registered-ores." + minedBlock + ".item.item-material"));
                        final Integer itemAmount = OreConfigFile.getConfig().getInt("registered-ores." + minedBlock + ".item.item-amount");
                        final ItemStack item = new ItemStack(itemType, itemAmount);
                        final ItemMeta meta = item.getItemMeta();

                        final Boolean names = OreConfigFile.getConfig().getBoolean("registered-ores." + minedBlock + ".item.custom-name.use-item-name");
                        final Boolean lores = OreConfigFile.getConfig().getBoolean("registered-ores." + minedBlock + ".item.custom-lore.use-item-lore");

                        if (names) {
                            final String itemName = OreConfigFile.getConfig().getString("registered-ores." + minedBlock + ".item.custom-name.custom-item-name");
                            meta.setDisplayName(ColorUtils.translate(itemName));
                        }

                        if (lores) {
                            final List<String> lore = new ArrayList<>();
                            for (final String lines : OreConfigFile.getConfig().getStringList("registered-ores." + minedBlock + ".item.custom-lore.custom-item-lore")) {
                                lore.add(ColorUtils.translate(lines));
                            }
                            meta.setLore(lore);
                        }

                        // getItemMeta returns a copy, so name and lore only take effect once set
                        // back.
                        item.setItemMeta(meta);

                        // Dropped at the ore's block, not at the player.
                        location.getWorld().dropItem(location, item);

                    } else if (giveType.equals("GIVE")) {
                        final Material itemType = Material.getMaterial(OreConfigFile.getConfig().getString("registered-ores." + minedBlock + ".item.item-material"));
                        final Integer itemAmount = OreConfigFile.getConfig().getInt("registered-ores." + minedBlock + ".item.item-amount");
                        final ItemStack item = new ItemStack(itemType, itemAmount);
                        final ItemMeta meta = item.getItemMeta();

                        final Boolean names = OreConfigFile.getConfig().getBoolean("registered-ores." + minedBlock + ".item.custom-name.use-item-name");
                        final Boolean lores = OreConfigFile.getConfig().getBoolean("registered-ores." + minedBlock + ".item.custom-lore.use-item-lore");

                        if (names) {
                            final String itemName = OreConfigFile.getConfig().getString("registered-ores." + minedBlock + ".item.custom-name.custom-item-name");
                            meta.setDisplayName(ColorUtils.translate(itemName));
                        }

                        if (lores) {
                            final List<String> lore = new ArrayList<>();
                            for (final String lines : OreConfigFile.getConfig().getStringList("registered-ores." + minedBlock + ".item.custom-lore.custom-item-lore")) {
                                lore.add(ColorUtils.translate(lines));
                            }
                            meta.setLore(lore);
                        }

                        item.setItemMeta(meta);

                        // With a full inventory the item is dropped at the player's feet and they
                        // are told why.
                        if (InventoryUtils.isInventoryFull(player)) {
                            player.getWorld().dropItem(player.getLocation(), item);
                            InventoryFullMessage.message(player);
                        } else {
                            player.getInventory().addItem(item);
                        }
                    }
                } else {
                    // Breaking a placeholder at a tracked location is blocked.
                    e.setCancelled(true);
                }
            }
        } else {

            /*
            If the ore was mined whiling the player is trying to change. Then here is where we will remove it.
             */

            String id = OreIDUtils.getOreID(location);

                if (!(OreSavingDataFile.getOreData().getConfigurationSection(id) == null)) {
                    List<String> ids = OreSavingDataFile.getOreData().getStringList("Ore-IDs");

                    // Removes the first matching entry only.
                    ids.remove(id);

                    OreSavingDataFile.getOreData().set("Ore-IDs", ids);
                    // Setting the ID to null deletes its whole section, so later breaks at this
                    // spot are ordinary.
                    OreSavingDataFile.getOreData().set(id, null);
                    OreSavingDataFile.saveOreData();

                    player.sendMessage(ColorUtils.translate("&7&l> &aSuccessfully removed the respawnable ore with the id &7" + id));
                    PluginLogFile.formatMessage("A respawnable/random ore was removed with the ID: " + id, "REMOVED");
                }

        }
    }
}
