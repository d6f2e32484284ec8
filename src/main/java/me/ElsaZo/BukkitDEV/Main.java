/*
 * Gives players a damage-free period after joining or respawning. Both handlers reread the
 * configured seconds, add the player to geschützt and schedule a task that removes them again.
 * onDamage cancels damage to any player still in that list. onEnable registers this class as
 * listener and creates the config file.
 */
package me.ElsaZo.BukkitDEV;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	List<Player> geschützt = new ArrayList<Player>();

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		Config.erstellenConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if(command.getName().equalsIgnoreCase("elsazo")){
			sender.sendMessage("§4----------------------------------");
			sender.sendMessage("§6  ElsaZo");
			sender.sendMessage("§6 von Musterautor");
			sender.sendMessage("§4----------------------------------");
		}
		// Returning true for every command keeps Bukkit from showing the usage text.
		return true;
	}

	@EventHandler
	public void onJoin(final PlayerJoinEvent e){
		Config.getTime();
		final Player p = e.getPlayer();
		p.sendMessage("§4Du hast nun "+Config.Time+" Sekunden Schutzzeit");
		// With Time 10 the removal task runs after 20*10 = 200 ticks, about ten seconds; with 0 it
		// runs on the next tick.
		geschützt.add(p);
		e.setJoinMessage("");
		// delay in ticks, 20 ticks per second
		Bukkit.getScheduler().runTaskLater(this, new Runnable(){
			public void run(){
				geschützt.remove(p);
				p.sendMessage("§4Deine Schutzzeit ist nun vorbei");
			}

		}, 20*Config.Time);

	}
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			if (geschützt.contains(e.getEntity())) {
				e.setCancelled(true);
			}
		}
	}


	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Config.getTime();
		final Player p = e.getPlayer();
		p.sendMessage("§4Du hast nun "+Config.Time+" Sekunden Schutzzeit");
		// Respawning again within the period adds a second entry, and each task removes only one
		// occurrence, so protection lasts until the last scheduled removal.
		geschützt.add(p);
		Bukkit.getScheduler().runTaskLater(this, new Runnable(){
			public void run() {
				geschützt.remove(p);
				p.sendMessage("§4Deine Schutzzeit ist nun vorbei");
			}
		}, 20*Config.Time);
	}
}
