// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
	private final Map<?, ?> values;

	public FileConfiguration(Map<?, ?> values) {
		this.values = values;
	}

	public String getString(String path) {
		// Looks the path up as one key, while Bukkit splits dotted paths into nested sections.
		return Objects.toString(values.get(path), null);
	}
}
