// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name) implements CommandSender {

	public void sendMessage(String message) {
		// Prints to standard output, unlike Bukkit, which sends chat to the player.
		System.out.println(name + ": " + message);
	}
}
