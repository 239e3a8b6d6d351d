// Stand-in for the Bukkit API: a player right-clicks an entity.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Unlike Bukkit's event, this stub extends no Event and keeps no handler list.
 */
public class PlayerInteractEntityEvent {

	private final Player player;
	private final Entity clicked;
	private final EquipmentSlot hand;
	private boolean cancelled;

	public PlayerInteractEntityEvent(Player player, Entity clicked) {
		this(player, clicked, EquipmentSlot.HAND);
	}

	public PlayerInteractEntityEvent(Player player, Entity clicked, EquipmentSlot hand) {
		this.player = player;
		this.clicked = clicked;
		this.hand = hand;
	}

	public EquipmentSlot getHand() {
		return hand;
	}

	public Player getPlayer() {
		return player;
	}

	public Entity getRightClicked() {
		return clicked;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
