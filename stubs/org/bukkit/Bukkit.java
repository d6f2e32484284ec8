// Stand-in for a Minecraft server: plugin manager, scheduler, console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static final Bukkit server = new Bukkit();
	List<Listener> listeners = new ArrayList<>();
	Map<Runnable, Long> tasks = new LinkedHashMap<>();
	long tick;

	public static Bukkit getPluginManager() {
		return server;
	}

	public static Bukkit getScheduler() {
		return server;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		// Tasks are keyed by the Runnable, so scheduling the same one again replaces its earlier
		// run, unlike Bukkit, which schedules both; the plugin argument is ignored.
		tasks.put(task, tick + delay);
	}

	<Event> Event fire(Event event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class)
						&& Arrays.equals(method.getParameterTypes(), new Class[] { event.getClass() }))
					method.invoke(listener, event);
		return event;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] line = (console.nextLine() + " ").split(" ", 2);
			String word = line[0], name = line[1].trim();
			Player player = new Player(name);
			switch (word) {
			case "join" -> System.out.println(server.fire(new PlayerJoinEvent(player, name + " joined")).getJoinMessage());
			case "respawn" -> server.fire(new PlayerRespawnEvent(player));
			case "damage" -> System.out.println(server.fire(new EntityDamageEvent(player)).isCancelled() ? "no damage" : "hurt");
			case "wait" -> {
				server.tick += 20 * Long.parseLong(name);
				for (Runnable task : new ArrayList<>(server.tasks.keySet()))
					if (server.tasks.get(task) <= server.tick) {
						server.tasks.remove(task);
						task.run();
					}
			}
			default -> plugin.onCommand(System.out::println, new Command(word), word, new String[0]);
			}
		}
	}
}
