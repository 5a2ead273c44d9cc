/*
 * Runs the plugin against the Bukkit stubs starting from a deleted config file and checks the
 * default join message. It then turns every false in the saved config to true, reloads it by
 * command, and checks the new join and quit messages.
 */
package me.galbetro.joinandquitmanager;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.Test;

public class JoinAndQuitManagerTest {
    @Test
    public void messagesFollowTheConfig() throws Exception {
        Path config = Paths.get("plugins/JoinAndQuitManager/config.yml");
        Files.deleteIfExists(config);
        JoinAndQuitManager plugin = new JoinAndQuitManager();
        plugin.onEnable();
        Player alex = new Player("Alex", "jaqm.quit", "jaqm.reload");
        PlayerJoinEvent join = new PlayerJoinEvent(alex);
        plugin.getServer().getPluginManager().callEvent(join);
        assertEquals("\u00a7eAlex joined", join.getJoinMessage());
        // Reading the file needs onEnable to have saved it first. The replace works on raw text,
        // so it also changes any false that appears inside a key or a message.
        Files.write(config, new String(Files.readAllBytes(config)).replace("false", "true").getBytes());
        plugin.onCommand(alex, null, "jaqmreload", null);
        plugin.getServer().getPluginManager().callEvent(join);
        assertEquals("", join.getJoinMessage());
        PlayerQuitEvent quit = new PlayerQuitEvent(alex);
        plugin.getServer().getPluginManager().callEvent(quit);
        assertEquals("\u00a7eAlex left", quit.getQuitMessage());
    }
}
