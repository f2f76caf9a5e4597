/*
 * Reloads the permission, message and ore configs plus the plugin's own config, then confirms this
 * to the player along with the plugin version. Nothing else is reloaded, and no saved ore is
 * touched.
 */
package com.weltevia.advancedores.commands.commands;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.files.config.MessageConfigFile;
import com.weltevia.advancedores.files.config.OreConfigFile;
import com.weltevia.advancedores.files.config.PermissionConfigFile;
import com.weltevia.advancedores.messages.PermissionMessage;
import com.weltevia.advancedores.utils.ColorUtils;
import com.weltevia.advancedores.utils.VersionUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadCommand implements CommandExecutor {

    private AdvancedOres plugin;

    public ReloadCommand(AdvancedOres plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = (Player) sender;

        String permission = PermissionConfigFile.getConfig().getString("permissions.reload-permission");

        // The check uses the node read before the reload, so a changed reload permission applies
        // only from the next command.
        if (player.hasPermission(permission)) {

            // The permission config is reloaded first, but the value already read above is kept
            // for this call.
            PermissionConfigFile.reloadConfig();
            MessageConfigFile.reloadConfig();
            OreConfigFile.reloadConfig();
            plugin.reloadConfig();
            player.sendMessage(ColorUtils.translate("&7&l> &aSuccessfully reloaded all available configurations of &7AdvancedOres v" + VersionUtils.getPluginVersion()));

        } else {
            PermissionMessage.message(player);
        }
        return true;
    }
}
