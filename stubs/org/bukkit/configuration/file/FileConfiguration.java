// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Object values;
    public FileConfiguration(InputStream in) { values = new Yaml().load(in); }
    public FileConfiguration options() { return this; }
    /**
     * Does nothing here, while Bukkit's copyDefaults(true) makes saving write missing default
     * values into the file.
     */
    public void copyDefaults(boolean copy) {}
    public String getString(String path) { return Objects.toString(get(path), null); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }
}
