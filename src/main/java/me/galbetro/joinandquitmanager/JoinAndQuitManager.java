/*
 * Replaces the server's join and quit broadcasts with messages from the plugin config, with
 * %player% filled in and & colour codes translated. Startup merges the bundled defaults into the
 * config, then registers this plugin as its own event listener. Each handler and the reload
 * command read the config on every call, so a reload takes effect on the next join or quit without
 * restarting.
 */
package me.galbetro.joinandquitmanager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class JoinAndQuitManager extends JavaPlugin implements Listener, CommandExecutor {

    @Override
    public void onEnable(){
        getLogger().info("Join and Quit-Manager has been enabled");
        // Copies keys missing from the loaded config over from the bundled defaults;
        // saveDefaultConfig only writes config.yml when the file is absent.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(this,this);
    }
    @Override
    public void onDisable(){
        getLogger().info("Join and Quit-Manager has been disabled");

    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        String reloadPermission = getConfig().getString("permissions.reload");
        String reloadMessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.reload"));
        String noPermission = ChatColor.translateAlternateColorCodes('&',getConfig().getString("messages.no-perm"));


        // Only this label acts; any other label falls through, and returning true still stops
        // Bukkit from printing a usage message.
        if(label.equalsIgnoreCase("jaqmreload")) {
            if (sender.hasPermission(reloadPermission)) {
                reloadConfig();
                sender.sendMessage(reloadMessage);
            } else {
                sender.sendMessage(noPermission);
            }
        }
        return true;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent join){
        Player p = join.getPlayer();

        String joinPermission = getConfig().getString("permissions.join");
        // The name is inserted before colour translation, so "&e%player% joined" for Steve becomes
        // a yellow "Steve joined".
        String joinMessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.join").replace("%player%", join.getPlayer().getName()));



        // With permission checks off, every player gets the configured message.
        if(getConfig().getBoolean("permissions.enabled")){
            if(p.hasPermission(joinPermission)) {
                join.setJoinMessage(joinMessage);
            }else{
                // players without the permission join silently
                join.setJoinMessage("");
            }
        }else{
            join.setJoinMessage(joinMessage);
        }


    }
    @EventHandler
    public void onQuit(PlayerQuitEvent quit){
        Player p = quit.getPlayer();

        String quitPermission = getConfig().getString("permissions.quit");
        String quitMessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.quit").replace("%player%", quit.getPlayer().getName()));


        // Same rule as joining: when checks are on, the player needs the quit permission to be
        // announced.
        if(getConfig().getBoolean("permissions.enabled")){
            if(p.hasPermission(quitPermission)) {
                quit.setQuitMessage(quitMessage);
            }else{
                // players without the permission leave silently
                quit.setQuitMessage("");
            }
        }else{
            quit.setQuitMessage(quitMessage);
        }
        }
    }
