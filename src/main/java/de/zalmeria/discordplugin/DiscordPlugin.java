/*
 * Bukkit plugin that writes a default config.yml on startup and answers chat commands with text
 * taken from that file. On enable it logs a colored startup line and copies the bundled config
 * into the data folder only if none exists there. Each command picks a header, body and footer
 * key, translates the '&' color codes and sends the three lines to the sender. The aliases "ts"
 * and "dc" share keys with "teamspeak" and "discord", and "discordreload" reloads the file from
 * disk before replying.
 */
package de.zalmeria.discordplugin;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class DiscordPlugin extends JavaPlugin{
	private CommandSender sender;
	private Command command;
	private String label;
	private String[] args;
	
	@Override
	public void onEnable() {
		// Color codes written with '&' become Minecraft formatting codes, so "&c" turns the rest
		// of the line red.
		Bukkit.getServer()
		.getConsoleSender()
		.sendMessage(
				ChatColor.translateAlternateColorCodes(
						'&',"&cCommandPlugin by Example_Dev started"
						));
		// Runs after the startup message, so the configuration is present before any command reads
		// it.
		createConfiguration();
		
	}
	
	@Override
	public void onDisable() {
		
	}
	
	private void createConfiguration() {
		try {
		// The data folder is created first so the config file has a directory to be written into.
		if(!getDataFolder().exists()) {
			getDataFolder().mkdirs();
		}
		File configurationFile = new File(getDataFolder(), "config.yml");
		if(!configurationFile.exists()) {
			getLogger().info("Configuration not found!");
			// Copies config.yml out of the plugin jar; the existing-file check keeps an edited
			// config from being overwritten.
			saveDefaultConfig();
		} else {
			getLogger().info("Configuration found!");
		}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		Player p = (Player) sender;
		
		// Looks up the loaded instance of this plugin, which is the same object as this, so the
		// reload below affects getConfig().
		JavaPlugin plugin = DiscordPlugin.getPlugin(DiscordPlugin.class);
		
		// Command names are compared ignoring case, and a name that matches no branch sends
		// nothing.
		if(command.getName().equalsIgnoreCase("discord")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("DiscordHeader")));   	
	    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Discord")));   
	    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("DiscordFooter")));  
		} else if(command.getName().equalsIgnoreCase("teamspeak")) {
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("TeamspeakHeader")));   	
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Teamspeak")));  
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("TeamspeakFooter")));    
		} else if(command.getName().equalsIgnoreCase("ts")) {
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("TeamspeakHeader")));   	
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Teamspeak")));   
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("TeamspeakFooter")));  
		} else if(command.getName().equalsIgnoreCase("dc")) {
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("DiscordHeader")));   	
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Discord")));   
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("DiscordFooter")));  
		} else if(command.getName().equalsIgnoreCase("shop")) {
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ShopHeader")));   	
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Shop")));  
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ShopFooter")));    
		} else if(command.getName().equalsIgnoreCase("rang")) {
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("RangHeader")));   	
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Rang")));  
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("RangFooter")));    
		}  else if(command.getName().equalsIgnoreCase("discordreload")) {
			    	// Reloading comes before the reply, so reloadmessage is read from the freshly
			    	// loaded file.
			    	plugin.reloadConfig();
			    	p.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("reloadmessage")));
			        
		}
		
		// Returning true for every command stops Bukkit from showing the usage text.
		return true;
	}
}
