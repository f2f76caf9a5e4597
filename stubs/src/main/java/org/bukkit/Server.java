/* Stand-in of the Bukkit API (stubs/), written for AdvancedOres: only the members that it calls. */
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** The server's side of the API; the host in stubhost fills it with a world, a player and a plug-in. */
public class Server {

    protected final Map<String, World> worlds = new HashMap<>();
    protected final List<Player> players = new ArrayList<>();
    protected final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ConsoleCommandSender console = new ConsoleCommandSender();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public Collection<Player> getOnlinePlayers() {
        return players;
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /** Runs a command line, without its slash, as the sender; only plug-in commands do anything here. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        System.out.println(sender.getName() + " runs /" + commandLine);
        String[] words = commandLine.split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
