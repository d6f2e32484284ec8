// Stand-in for Bukkit's YamlConfiguration, kept by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {

	Map<String, Object> values = new HashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		try {
			configuration.load(file);
		} catch (Exception e) {
		}
		return configuration;
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try {
			values = Objects.requireNonNullElse(new Yaml().load(Files.readString(file.toPath())), new HashMap<>());
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException();
		}
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}

	public void addDefault(String path, Object value) {
		// Unlike Bukkit, which keeps defaults apart until copyDefaults(true), a default goes
		// straight into the saved values when its path is missing.
		values.putIfAbsent(path, value);
	}

	public YamlConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}
}
