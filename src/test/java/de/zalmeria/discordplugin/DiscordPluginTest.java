/*
 * Drives the plugin through the Server stub on a fresh temporary folder per test and checks chat
 * output against the bundled config.yml. Each command must send its section's Header, body and
 * Footer entries with & turned into §, and the reload command must read an edited config file that
 * a later start leaves in place.
 */
package de.zalmeria.discordplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;

class DiscordPluginTest {
	@TempDir
	File folder;
	List<String> messages = new ArrayList<>();
	/**
	 * Expected texts are read from the classpath copy of config.yml, so changing its messages
	 * needs no change to the test.
	 */
	Map<String, String> bundled = new Yaml().load(getClass().getResourceAsStream("/config.yml"));

	@ParameterizedTest
	@CsvSource({"discord,Discord", "dc,Discord", "teamspeak,Teamspeak", "ts,Teamspeak", "shop,Shop", "rang,Rang"})
	void commandSendsItsSection(String command, String section) throws Exception {
		Server.start(folder).command("/" + command, messages::add);
		assertEquals(List.of(colored(section + "Header"), colored(section), colored(section + "Footer")), messages);
	}

	@Test
	void reloadReadsEditedConfigAndRestartKeepsIt() throws Exception {
		Server server = Server.start(folder);
		Path config = folder.toPath().resolve("plugins/DiscordPlugin/config.yml");
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));
		// The first reload still sees the copied default and the second sees the edited file,
		// which gives the two expected messages in that order.
		server.command("discordreload", messages::add);
		Files.writeString(config, "reloadmessage: '&aEdited'");
		server.command("discordreload", messages::add);
		assertEquals(List.of(colored("reloadmessage"), "§aEdited"), messages);
		Server.start(folder);
		assertEquals("reloadmessage: '&aEdited'", Files.readString(config));
	}

	String colored(String key) {
		return bundled.get(key).replace('&', '§');
	}
}
