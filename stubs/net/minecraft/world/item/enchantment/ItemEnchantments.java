// Stand-in for the game's ItemEnchantments: each enchantment of an item with its level.
package net.minecraft.world.item.enchantment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public record ItemEnchantments(Map<Enchantment, Integer> levels) {

    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    public static class Mutable {

        private final Map<Enchantment, Integer> levels;

        public Mutable(ItemEnchantments base) {
            levels = new LinkedHashMap<>(base.levels);
        }

        /**
         * Keeps any level as given; the game drops levels below one and caps the rest at 255.
         */
        public void set(Enchantment enchantment, int level) {
            levels.put(enchantment, level);
        }

        public Set<Enchantment> keySet() {
            return levels.keySet();
        }

        public ItemEnchantments toImmutable() {
            return new ItemEnchantments(Collections.unmodifiableMap(new LinkedHashMap<>(levels)));
        }
    }
}
