package com.weltevia.advancedores.files.data;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.files.logs.PluginLogFile;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class OreSavingDataFile {

    /*
    This class contains the 'saves' to the dat file.
    It hard saves things to the dat file.
     */

    private static AdvancedOres plugin;

    private static File file;
    private static FileConfiguration config;

    public OreSavingDataFile(AdvancedOres plugin) {
        OreSavingDataFile.plugin = plugin;
        saveDefaultData();
    }

    /*
    Loads the default data file. Also makes sure it exists.
     */

    public static void saveDefaultData() {
        // The file lives under data in the plugin folder and holds YAML despite its .dat name.
        file = new File(plugin.getDataFolder() + File.separator + "data", "ore-saves.dat");

        if (!file.exists()) {
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                System.out.println("[AdvancedOres] Could not create and load the ore-saves.dat file, please restart the server to fix this issue");
                PluginLogFile.formatMessage("The ore-saves.dat file, couldn't get created and loaded. View Console", "ERROR");
            }
        }

        // Loaded even when creation failed; a missing or empty file gives an empty configuration
        // rather than an exception.
        config = YamlConfiguration.loadConfiguration(file);

    }

    /*
    Gets the FileConfiguration object from the dat file.
     */

    public static FileConfiguration getOreData() {
        // Null until saveDefaultData has run, which the constructor does.
        return config;
    }

    /*
    Saves the dat file. Won't check anything about the file.
     */

    public static void saveOreData() {
        // Writes the whole in-memory tree. Callers save after each change, so the file follows
        // memory closely.
        try {
            config.save(file);
        } catch (IOException e) {
            System.out.println("[AdvancedOres] Could not save the ore-saves.dat file, please restart the server to fix this issue");
            PluginLogFile.formatMessage("The ores-save.dat file, couldn't get saved. View Console", "ERROR");
        }
    }

}
