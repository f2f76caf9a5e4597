/* Stand-in of the Bukkit API (stubs/), written for AdvancedOres: only the members that it calls. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {

    public void setDefaults(ConfigurationSection defaults) {
        this.defaults = defaults;
    }

    public abstract void save(File file) throws IOException;
}
