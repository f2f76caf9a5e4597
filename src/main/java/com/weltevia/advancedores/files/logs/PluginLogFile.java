package com.weltevia.advancedores.files.logs;

import com.weltevia.advancedores.AdvancedOres;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PluginLogFile {

    /*
    Appends one dated line with its tag to logs.txt in the plugin folder, for example
    "[2021-01-31 12:00:00] [ADDED] A new respawnable ore was added with the ID: world!10,64,-3".
     */

    public static void formatMessage(String message, String tag) {
        AdvancedOres plugin = AdvancedOres.getPlugin(AdvancedOres.class);
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(plugin.getDataFolder(), "logs.txt"), true))) {
            writer.println("[" + date + "] [" + tag + "] " + message);
        } catch (IOException e) {
            System.out.println("[AdvancedOres] Could not write to the logs.txt file: " + e.getMessage());
        }
    }
}
