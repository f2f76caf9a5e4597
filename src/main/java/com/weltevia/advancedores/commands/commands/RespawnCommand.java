/*
 * Restores every ore listed under Ore-IDs in the ore data file. For each ID it reads the saved
 * location, material name and randomore flag, marks the entry respawned, saves the file and, for
 * fixed ores, sets the block back to the saved material. Random ores are only marked, and their
 * block is left as it is.
 */
package com.weltevia.advancedores.commands.commands;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.files.config.PermissionConfigFile;
import com.weltevia.advancedores.files.data.OreSavingDataFile;
import com.weltevia.advancedores.messages.PermissionMessage;
import com.weltevia.advancedores.messages.RespawnedOresMessage;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RespawnCommand implements CommandExecutor {

    private AdvancedOres plugin;

    public RespawnCommand(AdvancedOres plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = (Player) sender;

        String permission = PermissionConfigFile.getConfig().getString("permissions.respawn-permission");

        if (player.hasPermission(permission)) {

            // A missing Ore-IDs key gives an empty list, so the loop is skipped and the summary
            // message is still sent.
            for (String id : OreSavingDataFile.getOreData().getStringList("Ore-IDs")) {

                Location location = (Location) OreSavingDataFile.getOreData().get(id + ".location");
                Material material = Material.getMaterial(OreSavingDataFile.getOreData().getString(id + ".material"));
                Boolean random = OreSavingDataFile.getOreData().getBoolean(id + ".randomore");

                OreSavingDataFile.getOreData().set(id + ".respawned", true);
                // The save runs inside the loop, once per ID, so ten IDs mean ten writes of the
                // file.
                OreSavingDataFile.saveOreData();

                if (!random) {
                    location.getWorld().getBlockAt(location).setType(material);
                }
            }

            RespawnedOresMessage.message(player);
        } else {
            PermissionMessage.message(player);
        }

        return true;
    }
}
