// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;

public class JavaPlugin {
    private File configFile = new File("plugins/JoinAndQuitManager/config.yml");
    private FileConfiguration config;
    private Listener listener;
    public void onEnable() {}
    public void onDisable() {}
    public Logger getLogger() { return Logger.getGlobal(); }
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
    public void callEvent(Object event) throws Exception {
        // Calls every public method of the last registered listener whose single parameter is
        // exactly this event class, with or without @EventHandler.
        for (Method m : listener.getClass().getMethods()) if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == event.getClass()) m.invoke(listener, event);
    }
    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
    public void reloadConfig() {
        try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) { config = new FileConfiguration(in); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public void saveDefaultConfig() {
        if (!configFile.exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) { configFile.getParentFile().mkdirs(); Files.copy(in, configFile.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
