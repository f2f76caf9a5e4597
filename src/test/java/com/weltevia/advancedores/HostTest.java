package com.weltevia.advancedores;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import stubhost.Host;

/**
 * Loads the plug-in from plugin.yml through the stand-in host, in a server folder of its own, and
 * reads what the host prints. The update check is off unless a test points it at this machine.
 */
abstract class HostTest {

    static final String ID = "world!10,64,-3";

    @TempDir
    File folder;
    Host host;
    private final PrintStream standardOut = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeEach
    void start() throws Exception {
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        write("config.yml", "update-checker:\n  check-for-updates: false\n");
        restart();
    }

    @AfterEach
    void stop() throws IOException {
        host.stop();
        System.setOut(standardOut);
    }

    /** Stops the running host, if any, and starts a new one over the same folder. */
    void restart() throws Exception {
        if (host != null) {
            host.stop();
        }
        host = new Host(folder);
        host.load(new File("target/classes"));
    }

    /** What was printed since the last call. */
    String printed() {
        String printed = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return printed;
    }

    File file(String name) {
        return new File(folder, "plugins/AdvancedOres/" + name);
    }

    void write(String name, String text) throws IOException {
        file(name).getParentFile().mkdirs();
        Files.writeString(file(name).toPath(), text);
    }

    void edit(String name, String from, String to) throws IOException {
        write(name, Files.readString(file(name).toPath()).replace(from, to));
    }

    YamlConfiguration data() {
        return YamlConfiguration.loadConfiguration(file("data/ore-saves.dat"));
    }

    Material block(int x, int y, int z) {
        return host.getWorld("world").getBlockAt(x, y, z).getType();
    }

    /**
     * Makes Steve an operator and registers ores in ore changer mode: the first at x y z, each
     * next one 10 blocks further along z; then leaves the mode.
     */
    void register(int x, int y, int z, Material... materials) {
        host.op();
        host.chat("/aores switch");
        for (Material material : materials) {
            host.place(x, y, z, material);
            z += 10;
        }
        host.chat("/aores switch");
        printed();
    }
}
