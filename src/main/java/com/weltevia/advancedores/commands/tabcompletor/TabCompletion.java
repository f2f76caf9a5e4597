/*
 * Suggests the plugin's subcommand names while the first argument is being typed, matching by
 * prefix regardless of case, and leaves all later arguments to Bukkit.
 */
package com.weltevia.advancedores.commands.tabcompletor;

import com.google.common.collect.Lists;
import com.weltevia.advancedores.AdvancedOres;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TabCompletion implements TabCompleter {

    private AdvancedOres plugin;

    public TabCompletion(AdvancedOres plugin) {
        this.plugin = plugin;
    }

    public List<String> onTabComplete(CommandSender sender, Command command , String alias, String[] args) {
        List<String> rawArguments = Arrays.asList("help", "reload", "switch", "respawn", "info");
        List<String> arguments = Lists.newArrayList();
        if (args.length == 1) {
            for (String string : rawArguments) {
                // Both sides are lowercased, so "Re" yields reload and respawn, and an empty first
                // argument matches all five names.
                if (string.toLowerCase().startsWith(args[0].toLowerCase())) {
                    arguments.add(string);
                }
            }
        return arguments;
        } else {
            // Returning null lets Bukkit fall back to its default suggestions.
            return null;
        }

    }
}
