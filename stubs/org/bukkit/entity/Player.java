// Bukkit stand-in.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private String name;
    private String[] permissions;
    public Player(String name, String... permissions) { this.name = name; this.permissions = permissions; }
    public String getName() { return name; }
    /**
     * Only names given to the constructor count here, while Bukkit also grants permissions through
     * op status and permission defaults.
     */
    public boolean hasPermission(String name) { return Arrays.asList(permissions).contains(name); }
    public void sendMessage(String message) { System.out.println(message); }
}
