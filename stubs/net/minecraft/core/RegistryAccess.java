// Stand-in for the game's RegistryAccess: the server's registries, holding a small set of the
// game's enchantments.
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
        registries = Map.of(Registries.ENCHANTMENT, new Registry<>(List.of(
                new Enchantment("sharpness", 5, Set.of(Items.NETHERITE_SWORD, Items.NETHERITE_AXE)),
                new Enchantment("efficiency", 5, Set.of(Items.NETHERITE_PICKAXE, Items.NETHERITE_AXE)),
                new Enchantment("protection", 4, Set.of(Items.NETHERITE_CHESTPLATE)),
                new Enchantment("power", 5, Set.of(Items.BOW)),
                new Enchantment("loyalty", 3, Set.of(Items.TRIDENT)),
                new Enchantment("unbreaking", 3, gear))));
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
        Registry<?> registry = registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry " + key.name());
        return (Registry<T>) registry;
    }
}
