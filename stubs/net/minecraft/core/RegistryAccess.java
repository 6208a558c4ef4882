// Stand-in for the game's RegistryAccess: the server's registries, with a few of the game's
// enchantments.
package net.minecraft.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;

public class RegistryAccess {

    private final Map<ResourceKey<?>, Registry<?>> registries;

    public RegistryAccess() {
        Set<Item> gear = Set.of(Items.NETHERITE_SWORD, Items.NETHERITE_PICKAXE, Items.NETHERITE_AXE,
                Items.NETHERITE_CHESTPLATE, Items.BOW, Items.TRIDENT);
        Set<Item> blades = Set.of(Items.NETHERITE_SWORD, Items.NETHERITE_AXE);
        // Holds only one registry with eight enchantments, whereas the game's server registries
        // hold every enchantment and many other kinds.
        registries = Map.of(Registries.ENCHANTMENT, new Registry<>(List.of(
                new Enchantment("sharpness", 5, blades, false, "damage"),
                new Enchantment("smite", 5, blades, false, "damage"),
                new Enchantment("efficiency", 5, Set.of(Items.NETHERITE_PICKAXE, Items.NETHERITE_AXE), false, ""),
                new Enchantment("protection", 4, Set.of(Items.NETHERITE_CHESTPLATE), false, ""),
                new Enchantment("power", 5, Set.of(Items.BOW), false, ""),
                new Enchantment("loyalty", 3, Set.of(Items.TRIDENT), false, ""),
                new Enchantment("unbreaking", 3, gear, false, ""),
                new Enchantment("vanishing_curse", 1, gear, true, ""))));
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
        Registry<?> registry = registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry " + key.name());
        return (Registry<T>) registry;
    }
}
