/*
 * Routes the plugin's one-word subcommands to one handler object each. The handlers are built once
 * in the constructor and reused on every call. Only players get through; a console sender gets a
 * line on standard output instead. The handlers cast the sender to Player without checking, so
 * they rely on the instanceof test made here first.
 */
package com.weltevia.advancedores.commands;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.commands.commands.GetOreInfoCommand;
import com.weltevia.advancedores.commands.commands.HelpCommand;
import com.weltevia.advancedores.commands.commands.ReloadCommand;
import com.weltevia.advancedores.commands.commands.RespawnCommand;
import com.weltevia.advancedores.commands.commands.SwitchCommand;
import com.weltevia.advancedores.messages.ArgumentMessage;
import com.weltevia.advancedores.utils.ColorUtils;
import com.weltevia.advancedores.utils.VersionUtils;

import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor {

    private AdvancedOres plugin;

    /**
     * Each handler gets the same plugin instance, so they share its state, such as the ores
     * collection and the changer collection.
     */
    public CommandHandler(AdvancedOres plugin) {
        this.plugin = plugin;
        getOreInfoCommand = new GetOreInfoCommand(plugin);
        helpCommand = new HelpCommand(plugin);
        reloadCommand = new ReloadCommand(plugin);
        respawnCommand = new RespawnCommand(plugin);
        switchCommand = new SwitchCommand(plugin);
    }

    private GetOreInfoCommand getOreInfoCommand;
    private HelpCommand helpCommand;
    private ReloadCommand reloadCommand;
    private RespawnCommand respawnCommand;
    private SwitchCommand switchCommand;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (sender instanceof Player) {
            Player player = (Player) sender;

            // Only exactly one argument is dispatched. No arguments, or two or more, show the
            // argument message, so extra words never reach a handler.
            if (args.length == 1) {
                // Matching ignores case: "Reload" and "RELOAD" both pick the reload handler.
                // Because args has length 1 here, Arrays.copyOfRange(args, 1, 1) always passes an
                // empty array to the handler.
                switch (args[0].toLowerCase()) {
                    case "reload":
                        reloadCommand.onCommand(sender, command, label, Arrays.copyOfRange(args, 1, args.length));
                        break;

                    case "help":
                        helpCommand.onCommand(sender, command, label, Arrays.copyOfRange(args, 1, args.length));
                        break;

                    case "switch":
                        switchCommand.onCommand(sender, command, label, Arrays.copyOfRange(args, 1, args.length));
                        break;

                    case "respawn":
                        respawnCommand.onCommand(sender, command, label, Arrays.copyOfRange(args, 1, args.length));
                        break;

                    case "info":
                        getOreInfoCommand.onCommand(sender, command, label, Arrays.copyOfRange(args, 1, args.length));
                        break;

                        // Any unrecognised word prints the version banner rather than an error
                        // message.
                        default:
                            player.sendMessage(ColorUtils.translate("&7&l> &aThis server is running &7AdvancedOres v" + VersionUtils.getPluginVersion() + " &adeveloped by &7examplecoder"));
                }
            } else {
                ArgumentMessage.message(player);
            }
        } else {
            System.out.println("[AdvancedOres] Sorry, but those commands can't be used through console");
        }
            // Returning true in every branch keeps Bukkit from also printing the command's usage
            // text.
            return true;
    }
}
