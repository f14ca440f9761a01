// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity {
	int getTicksLived();

	double getHealth();

	void addPotionEffect(PotionEffect effect);
}
