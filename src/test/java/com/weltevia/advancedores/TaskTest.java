/*
 * Checks the timed auto-save and the update notice sent to a joining player, the latter against a
 * local HTTP server that replies with the text in answer.
 */
package com.weltevia.advancedores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class TaskTest extends HostTest {

    private String answer;

    @Test
    void autoSaveWritesTheOreDataAndLogsIt() throws Exception {
        assertTrue(file("data/ore-saves.dat").delete());
        host.tick(5999);
        assertFalse(file("data/ore-saves.dat").exists());
        // The save task runs first at tick 6000, recreating the deleted data file and logging it.
        host.tick(1);
        assertTrue(file("data/ore-saves.dat").exists());
        assertTrue(Files.readString(file("logs.txt").toPath()).contains("] [SAVING] Successfully auto saved the ore-saves.dat"));
    }

    @Test
    void aJoiningPlayerIsToldOfAnotherVersionOnly() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        write("config.yml", "update-checker:\n  check-for-updates: true\n  url: http://127.0.0.1:" + server.getAddress().getPort() + "/\n");
        answer = "1.0.1\n";
        // Each restart has Steve join again, and a reply other than the running 1.0.0 brings the
        // notice.
        restart();
        assertTrue(printed().contains("Steve chat: §7§l> §aIt seems you are not running the newest version of §7AdvancedOres"));
        answer = "1.0.0\n";
        restart();
        // An equal version prints nothing, and so, below, does a stopped server.
        assertEquals("", printed());
        server.stop(0);
        restart();
        assertEquals("", printed());
    }
}
