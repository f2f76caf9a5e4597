package com.weltevia.advancedores;

import com.weltevia.advancedores.commands.CommandHandler;
import com.weltevia.advancedores.commands.tabcompletor.TabCompletion;
import com.weltevia.advancedores.files.config.MessageConfigFile;
import com.weltevia.advancedores.files.config.OreConfigFile;
import com.weltevia.advancedores.files.config.PermissionConfigFile;
import com.weltevia.advancedores.files.data.OreSavingDataFile;
import com.weltevia.advancedores.listeners.BlockBreakListener;
import com.weltevia.advancedores.listeners.BlockPlaceListener;
import com.weltevia.advancedores.tasks.OreDataSaveTask;
import com.weltevia.advancedores.tasks.RandomOreTask;
import com.weltevia.advancedores.updater.UpdateChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: sets up the files, the /aores command, the listeners and the tasks.
 */
public class AdvancedOres extends JavaPlugin implements Listener {

    /*
    The players that are currently in ore changer mode.
     */

    public List<Player> changer = new ArrayList<>();

    /*
    The block materials that can be registered as ores. REDSTONE_BLOCK registers a random ore.
     */

    public List<String> ores = Arrays.asList("COAL_ORE", "IRON_ORE", "GOLD_ORE", "REDSTONE_ORE", "LAPIS_ORE",
            "DIAMOND_ORE", "EMERALD_ORE", "NETHER_QUARTZ_ORE", "REDSTONE_BLOCK");

    @Override
    public void onEnable() {
        new PermissionConfigFile(this);
        new MessageConfigFile(this);
        new OreConfigFile(this);
        new OreSavingDataFile(this);
        saveDefaultConfig();

        getCommand("aores").setExecutor(new CommandHandler(this));
        getCommand("aores").setTabCompleter(new TabCompletion(this));

        getServer().getPluginManager().registerEvents(new BlockBreakListener(this), this);
        getServer().getPluginManager().registerEvents(new BlockPlaceListener(this), this);
        getServer().getPluginManager().registerEvents(this, this);

        // Periods are in ticks, 20 a second: the ore data is saved every 5 minutes, and the random
        // ores change every minute.
        new OreDataSaveTask().runTaskTimer(this, 6000, 6000);
        new RandomOreTask(this).runTaskTimer(this, 1200, 1200);
    }

    /*
    Every joining player is told when a newer version is available.
     */

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        UpdateChecker.checkForUpdates(e.getPlayer());
    }
}
