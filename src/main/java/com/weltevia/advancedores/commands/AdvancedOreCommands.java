/*
 * Handles the /aores command for players only, and every branch returns true. With exactly one
 * argument it picks a subcommand case-insensitively: reload, help, switch, id or respawn. Each of
 * these first checks a permission node whose name is read from the plugin config. Switch toggles
 * the player's membership in the plugin's shared changer collection. Id and respawn read the ore
 * data file, where each ore's material and location sit under its id and the ids are listed under
 * Ore-IDs.
 */
package com.weltevia.advancedores.commands;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.files.data.OreSavingDataFile;
import com.weltevia.advancedores.messages.ArgumentMessage;
import com.weltevia.advancedores.messages.OreIDNotFound;
import com.weltevia.advancedores.messages.PermissionMessage;
import com.weltevia.advancedores.utils.ColorUtils;
import com.weltevia.advancedores.utils.VersionUtils;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdvancedOreCommands implements CommandExecutor {

    /**
     * Source of the config that names each permission node, and owner of the changer collection
     * that switch edits.
     */
    AdvancedOres plugin;

    public AdvancedOreCommands(AdvancedOres plugin) {
        this.plugin = plugin;
    }


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
            // Exactly one argument selects a subcommand; none, or two or more, lead to the version
            // banner instead.
            if(args.length == 1){
                if(args[0].equalsIgnoreCase("reload")){
                    // The node name is looked up on every call, so a changed node takes effect
                    // after a reload without a restart.
                    if (player.hasPermission(plugin.getConfig().getString("permissions.reload-permission"))) {
                        // Only the main config is re-read here; the ore data file is left as it
                        // is.
                        plugin.reloadConfig();
                        player.sendMessage(ColorUtils.translate("&7&l> &aSuccessfully reloaded the configurations of &7AdvancedOres v" + VersionUtils.getPluginVersion()));
                    }else{
                        PermissionMessage.message(player);
                    }
                }else if(args[0].equalsIgnoreCase("help")){
                    if (player.hasPermission(plugin.getConfig().getString("permissions.help-permission"))) {
                        // Blank lines before and after set the help block apart from other chat.
                        player.sendMessage("");
                        player.sendMessage(ColorUtils.translate("&a&lAdvancedOres Help &7(" + VersionUtils.getPluginVersion() + ")"));
                        player.sendMessage(ColorUtils.translate("&8-*-"));
                        player.sendMessage(ColorUtils.translate("&a/aores help &7Sends this help message"));
                        player.sendMessage(ColorUtils.translate("&a/aores switch &7Switches the build mode"));
                        player.sendMessage(ColorUtils.translate("&a/aores reload &7Reloads the configurations"));
                        player.sendMessage(ColorUtils.translate("&a/aores respawn &7Respawns all registered ores"));
                        player.sendMessage(ColorUtils.translate("&a/aores id &7Shows you the id of the ore you looking"));
                        player.sendMessage(ColorUtils.translate("&8-*-"));
                        player.sendMessage(ColorUtils.translate("&a&lAdvancedOres Help &7(" + VersionUtils.getPluginVersion() + ")"));
                        player.sendMessage("");
                    }else{
                        PermissionMessage.message(player);
                    }
                }else if (args[0].equalsIgnoreCase("switch")) {
                    if (player.hasPermission(plugin.getConfig().getString("permissions.switch-permission"))) {
                        // Membership in changer is the toggle state. Leaving it always sets
                        // survival mode, and entering it sets creative mode.
                        if (plugin.changer.contains(player)) {
                            plugin.changer.remove(player);
                            player.setGameMode(GameMode.SURVIVAL);
                            player.sendMessage(ColorUtils.translate("&7&l> &cYou have successfully switched back to &7Normal Build Mode&c, this means you are now longer able to remove ores by breaking blocks or adding them by placing ores"));
                        } else {
                            plugin.changer.add(player);
                            player.setGameMode(GameMode.CREATIVE);
                            player.sendMessage(ColorUtils.translate("&7&l> &aYou have successfully switched your mode to &7Ore Changer Mode&a, this means you can now remove and create respawnable ores by placing the ores or breaking them"));
                        }
                    }else{
                        PermissionMessage.message(player);
                    }
                }else if(args[0].equalsIgnoreCase("id")){
                    if(player.hasPermission(plugin.getConfig().getString("permissions.get-getoreid-permission"))) {
                        // Looks along the player's line of sight up to 5 blocks; with a null set,
                        // only air is passed through, so the id is built from the first solid
                        // block hit.
                        Location location = player.getTargetBlock(null, 5).getLocation();
                        // Ore id: world name, "!", then the block coordinates joined by commas
                        String id = location.getWorld().getName() + "!" + location.getBlockX() + "," + location.getBlockY() + "," + location.getBlockZ();
                        // For example, world "world" at 10, 64, -3 gives "world!10,64,-3". An id
                        // counts as registered only when its material key exists.
                        if (OreSavingDataFile.getOreData().getString(id + ".material") != null) {
                            player.sendMessage(ColorUtils.translate("&7&l> &aThe id of this ore is &7" + id));
                        } else {
                            OreIDNotFound.oreIDNotFound(player);
                        }
                    }else{
                        PermissionMessage.message(player);
                    }
                }else if(args[0].equalsIgnoreCase("respawn")){
                    if(player.hasPermission(plugin.getConfig().getString("permissions.respawn-permission"))) {
                        // An empty or absent Ore-IDs list changes nothing, yet the success message
                        // below is still sent.
                        for (String id : OreSavingDataFile.getOreData().getStringList("Ore-IDs")) {
                            // Each listed id must have a stored location and material; the block
                            // there is overwritten whatever it currently is.
                            Location location = (Location) OreSavingDataFile.getOreData().get(id + ".location");
                            // The stored string must match a Material constant name exactly, such
                            // as the name saved when the ore was registered.
                            Material material = Material.getMaterial(OreSavingDataFile.getOreData().getString(id + ".material"));
                            location.getWorld().getBlockAt(location).setType(material);
                        }
                        player.sendMessage(ColorUtils.translate("&7&l> &aSuccessfully respawned all registered ores"));
                    }else{
                        PermissionMessage.message(player);
                    }
                }else{
                    // Covers any single argument that names no known subcommand.
                    ArgumentMessage.message(player);
                }
            }else{
                // Shown for zero arguments or more than one, with no permission check.
                player.sendMessage(ColorUtils.translate("&7&l> &aThis server is running &7AdvancedOres v" + VersionUtils.getPluginVersion() + " &aby &7ExampleDev"));
            }
        }else{
            // Goes to standard output, not back to the sender, so the console sender gets no reply
            // through the command API.
            System.out.println("[AdvancedOres] Sorry, but this command can't be used through console");
        }

        return true;
    }
}
