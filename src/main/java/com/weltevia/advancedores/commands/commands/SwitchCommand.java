/*
 * Toggles the player in or out of the plugin's changer collection, which marks who is in ore
 * changer mode, and announces the new state with a title.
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

public class SwitchCommand implements CommandExecutor {

    private AdvancedOres plugin;

    public SwitchCommand(AdvancedOres plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = (Player) sender;

        String permission = PermissionConfigFile.getConfig().getString("permissions.switch-permission");

        if (player.hasPermission(permission)) {

           // Membership alone decides the direction, so running the command twice returns the
           // player to the starting state.
           if (plugin.changer.contains(player)) {
               plugin.changer.remove(player);
                // The title timings are in ticks: 6 to fade in, 60 to stay and 6 to fade out. That
                // is 72 ticks, or about 3.6 seconds at 20 ticks per second.
                player.sendTitle(ColorUtils.translate("&c&lDisabled Ore Changer"), ColorUtils.translate("&7Successfully disabled the ore changer mode"), 6, 60, 6);
           } else {
               plugin.changer.add(player);
               player.sendTitle(ColorUtils.translate("&a&lEnabled Ore Changer"), ColorUtils.translate("&7Successfully enabled the ore changer mode"), 6, 60, 6);
           }
        } else {
            PermissionMessage.message(player);
        }
        return true;
    }
}
