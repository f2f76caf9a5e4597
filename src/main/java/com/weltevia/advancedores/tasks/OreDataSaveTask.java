/*
 * An auto-save job whose run writes the ore data file to disk and then logs the save under a
 * SAVING tag.
 */
package com.weltevia.advancedores.tasks;

import com.weltevia.advancedores.files.data.OreSavingDataFile;
import com.weltevia.advancedores.files.logs.PluginLogFile;

import org.bukkit.scheduler.BukkitRunnable;

public class OreDataSaveTask extends BukkitRunnable {
    @Override
    public void run() {
        OreSavingDataFile.saveOreData();

        PluginLogFile.formatMessage("Successfully auto saved the ore-saves.dat", "SAVING");
    }
}
