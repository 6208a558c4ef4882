// Stand-in for the game's Registries: the keys of the registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public class Registries {

    public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = new ResourceKey<>("enchantment");
}
