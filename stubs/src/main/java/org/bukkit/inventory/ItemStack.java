// Stand-in for the Bukkit API: a number of items of one type.
package org.bukkit.inventory;

public class ItemStack {
	private final String type;
	private final int amount;

	public ItemStack(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public String toString() {
		return type + " x " + amount;
	}
}
