/*
 * Prints a fixed list of the five subcommands to a player who holds the help permission, and the
 * shared no-permission message otherwise. It reads only the permission config.
 */
package com.weltevia.advancedores.commands.commands;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.files.config.PermissionConfigFile;
import com.weltevia.advancedores.messages.PermissionMessage;
import com.weltevia.advancedores.utils.ColorUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor {

    private AdvancedOres plugin;

    public HelpCommand(AdvancedOres plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = (Player) sender;

        // The node name sits under permissions.help-permission and is read fresh on each call, so
        // a reload changes it without a restart.
        String permission = PermissionConfigFile.getConfig().getString("permissions.help-permission");

        if (player.hasPermission(permission)) {
            // The blank lines before and after frame the list in chat. The five entries match the
            // words that CommandHandler dispatches.
            player.sendMessage(" ");
            player.sendMessage(ColorUtils.translate("&a/aores reload &7Reloads the configurations"));
            player.sendMessage(ColorUtils.translate("&a/aores help &7Prints this help message"));
            player.sendMessage(ColorUtils.translate("&a/aores switch &7Switch your current build mode"));
            player.sendMessage(ColorUtils.translate("&a/aores respawn &7Respawns all registered ores"));
            player.sendMessage(ColorUtils.translate("&a/aores info &7Get info about the targeted ore"));
            player.sendMessage(" ");
        } else {
            PermissionMessage.message(player);
        }
        return true;
    }
}
