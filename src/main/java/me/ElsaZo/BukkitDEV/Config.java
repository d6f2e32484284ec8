/*
 * Stores the protection time in seconds: erstellenConfig writes a default of 10 only when the YAML
 * file is missing, and getTime reloads that file on every call and copies its value into the
 * shared static Time.
 */
package me.ElsaZo.BukkitDEV;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	
	public static int Time;
	
	static File ConfigFile = new File("plugins//PlayerSpawnProtect//config.yml");
	static YamlConfiguration YamlFile = YamlConfiguration.loadConfiguration(ConfigFile);

	public static void erstellenConfig(){
		if(!ConfigFile.exists())
		{
			YamlFile.addDefault("Schutzzeit:", 10);
			YamlFile.options().copyDefaults(true);
			try {
				YamlFile.save(ConfigFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void getTime(){
		try {
			YamlFile.load(ConfigFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
		// If the key is missing, getInt returns 0, so Time becomes 0.
		Time = YamlFile.getInt("Schutzzeit:");
	}
}
