// Stand-in for a Minecraft server: runs the plug-in that plugin.yml names for one player.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private Map<?, ?> commands;
	private JavaPlugin plugin;

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static Server start(File folder) throws Exception {
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = new Server();
		Bukkit.server = server;
		server.commands = (Map<?, ?>) description.get("commands");
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		server.plugin.init(new File(folder, "plugins/" + description.get("name")));
		server.plugin.onEnable();
		return server;
	}

	public void command(String line, Player player) {
		String[] words = line.replaceFirst("^/", "").trim().split(" +");
		// Only exact keys under commands in plugin.yml match here, whereas Bukkit also accepts
		// aliases and ignores case.
		if (commands.containsKey(words[0])) {
			plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			player.sendMessage("Unknown command");
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = start(new File("."));
		Player player = System.out::println;
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			server.command(input.nextLine(), player);
		}
		server.plugin.onDisable();
	}
}
