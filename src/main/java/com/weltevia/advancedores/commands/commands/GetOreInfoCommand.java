/*
 * Reports where the block a player is looking at sits and what kind of tracked ore it is. The
 * block's material name must be in the plugin's ores collection, and its ID must have a section in
 * the ore data file. If either check or the permission check fails, the player gets one of the
 * shared error messages. Ores saved with randomore true are shown as Random Ore whatever block is
 * there now, while the others print their material. Nothing in the world or in the data file is
 * changed.
 */
package com.weltevia.advancedores.commands.commands;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.files.config.PermissionConfigFile;
import com.weltevia.advancedores.files.data.OreSavingDataFile;
import com.weltevia.advancedores.messages.InvalidBlockMessage;
import com.weltevia.advancedores.messages.InvalidIDMessage;
import com.weltevia.advancedores.messages.PermissionMessage;
import com.weltevia.advancedores.utils.ColorUtils;
import com.weltevia.advancedores.utils.OreIDUtils;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Reached through CommandHandler with an empty argument array, which this class never reads.
 */
public class GetOreInfoCommand implements CommandExecutor {

    private AdvancedOres plugin;

    public GetOreInfoCommand(AdvancedOres plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The cast holds because CommandHandler forwards only senders that passed its Player
        // check.
        Player player = (Player) sender;

        // The node name is read from the permission config on every call, so a reloaded value
        // takes effect on the next use.
        String permission = PermissionConfigFile.getConfig().getString("permissions.info-permission");

        if (player.hasPermission(permission)) {
            // With null as the transparent set, only air is treated as see-through, and 5 limits
            // the ray to five blocks. If nothing solid is hit, the block is air, which then fails
            // the ores check below.
            Location location = player.getTargetBlock(null, 5).getLocation();
            // This is the enum constant name, for example "IRON_ORE", and both the ores check and
            // the switch below compare against it.
            String material = location.getBlock().getType().toString();

            // A solid block whose material is not tracked, such as stone, ends here with the
            // invalid block message.
            if (plugin.ores.contains(material)) {

                // The ID is looked up from the block's location and keys that block's section in
                // the ore data file.
                String id = OreIDUtils.getOreID(location);

                // A missing section means the material matched but this block was never saved, and
                // that is reported as an invalid ID.
                if (OreSavingDataFile.getOreData().getConfigurationSection(id) != null) {
                    // getBoolean yields false when the key is absent, so a section without
                    // randomore is treated as a fixed ore.
                    Boolean random = OreSavingDataFile.getOreData().getBoolean(id + ".randomore");

                    if (!random) {
                        // Every case prints the same six lines: a blank spacer, material, ID,
                        // coordinates, world and another spacer. Only the display name differs. A
                        // material that is in the ores collection but has no case here prints
                        // nothing at all.
                        switch (material) {

                            case "COAL_ORE":
                                player.sendMessage(" ");
                                player.sendMessage(ColorUtils.translate("&aBlock Material &7Coal Ore"));
                                player.sendMessage(ColorUtils.translate("&aBlock ID &7" + id));
                                // Coordinates are whole block values, so a coal ore at 12, 64, -7
                                // prints "Location X:12 Y:64 Z:-7".
                                player.sendMessage(ColorUtils.translate("&aLocation &7X:" + location.getBlockX() + " Y:" + location.getBlockY() + " Z:" + location.getBlockZ()));
                                // The world name comes from the targeted block's location, so it
                                // is the world the player is standing in.
                                player.sendMessage(ColorUtils.translate("&aWorld &7" + location.getWorld().getName()));
                                player.sendMessage(" ");
                                break;

                            case "IRON_ORE":
                                player.sendMessage(" ");
                                player.sendMessage(ColorUtils.translate("&aBlock Material &7Iron Ore"));
                                player.sendMessage(ColorUtils.translate("&aBlock ID &7" + id));
                                player.sendMessage(ColorUtils.translate("&aLocation &7X:" + location.getBlockX() + " Y:" + location.getBlockY() + " Z:" + location.getBlockZ()));
                                player.sendMessage(ColorUtils.translate("&aWorld &7" + location.getWorld().getName()));
                                player.sendMessage(" ");
                                break;

                            case "GOLD_ORE":
                                player.sendMessage(" ");
                                player.sendMessage(ColorUtils.translate("&aBlock Material &7Gold Ore"));
                                player.sendMessage(ColorUtils.translate("&aBlock ID &7" + id));
                                player.sendMessage(ColorUtils.translate("&aLocation &7X:" + location.getBlockX() + " Y:" + location.getBlockY() + " Z:" + location.getBlockZ()));
                                player.sendMessage(ColorUtils.translate("&aWorld &7" + location.getWorld().getName()));
                                player.sendMessage(" ");
                                break;

                            case "REDSTONE_ORE":
                                player.sendMessage(" ");
                                player.sendMessage(ColorUtils.translate("&aBlock Material &7Redstone Ore"));
                                player.sendMessage(ColorUtils.translate("&aBlock ID &7" + id));
                                player.sendMessage(ColorUtils.translate("&aLocation &7X:" + location.getBlockX() + " Y:" + location.getBlockY() + " Z:" + location.getBlockZ()));
                                player.sendMessage(ColorUtils.translate("&aWorld &7" + location.getWorld().getName()));
                                player.sendMessage(" ");
                                break;

                            case "LAPIS_ORE":
                                player.sendMessage(" ");
                                player.sendMessage(ColorUtils.translate("&aBlock Material &7Lapis Ore"));
                                player.sendMessage(ColorUtils.translate("&aBlock ID &7" + id));
                                player.sendMessage(ColorUtils.translate("&aLocation &7X:" + location.getBlockX() + " Y:" + location.getBlockY() + " Z:" + location.getBlockZ()));
                                player.sendMessage(ColorUtils.translate("&aWorld &7" + location.getWorld().getName()));
                                player.sendMessage(" ");
                                break;

                            case "DIAMOND_ORE":
                                player.sendMessage(" ");
                                player.sendMessage(ColorUtils.translate("&aBlock Material &7Diamond Ore"));
                                player.sendMessage(ColorUtils.translate("&aBlock ID &7" + id));
                                player.sendMessage(ColorUtils.translate("&aLocation &7X:" + location.getBlockX() + " Y:" + location.getBlockY() + " Z:" + location.getBlockZ()));
                                player.sendMessage(ColorUtils.translate("&aWorld &7" + location.getWorld().getName()));
                                player.sendMessage(" ");
                                break;

                            case "EMERALD_ORE":
                                player.sendMessage(" ");
                                player.sendMessage(ColorUtils.translate("&aBlock Material &7Emerald Ore"));
                                player.sendMessage(ColorUtils.translate("&aBlock ID &7" + id));
                                player.sendMessage(ColorUtils.translate("&aLocation &7X:" + location.getBlockX() + " Y:" + location.getBlockY() + " Z:" + location.getBlockZ()));
                                player.sendMessage(ColorUtils.translate("&aWorld &7" + location.getWorld().getName()));
                                player.sendMessage(" ");
                                break;

                            case "NETHER_QUARTZ_ORE":
                                player.sendMessage(" ");
                                player.sendMessage(ColorUtils.translate("&aBlock Material &7Nether Quartz Ore"));
                                player.sendMessage(ColorUtils.translate("&aBlock ID &7" + id));
                                player.sendMessage(ColorUtils.translate("&aLocation &7X:" + location.getBlockX() + " Y:" + location.getBlockY() + " Z:" + location.getBlockZ()));
                                player.sendMessage(ColorUtils.translate("&aWorld &7" + location.getWorld().getName()));
                                player.sendMessage(" ");
                                break;

                        }
                    } else {
                        // Random ores use the same six-line layout, but the material line reads
                        // Random Ore instead of the block's current type.
                        player.sendMessage(" ");
                        player.sendMessage(ColorUtils.translate("&aBlock Material &7Random Ore"));
                        player.sendMessage(ColorUtils.translate("&aBlock ID &7" + id));
                        player.sendMessage(ColorUtils.translate("&aLocation &7X:" + location.getBlockX() + " Y:" + location.getBlockY() + " Z:" + location.getBlockZ()));
                        player.sendMessage(ColorUtils.translate("&aWorld &7" + location.getWorld().getName()));
                        player.sendMessage(" ");
                    }

                } else {
                    // Reached when the block's material is tracked but its ID has no saved
                    // section.
                    InvalidIDMessage.message(player);
                }

            } else {
                // Reached for any block whose material name is not in the ores collection,
                // including air when the ray hits nothing.
                InvalidBlockMessage.message(player);
            }

        } else {
            // The player lacks the info permission, so none of the block lookups run.
            PermissionMessage.message(player);
        }
        // Always true, so Bukkit never adds its usage text.
        return true;
    }
}
