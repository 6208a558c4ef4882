// Stand-in for the game's Enchantment: its max level, items, curse flag and exclusive set.
package net.minecraft.world.item.enchantment;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record Enchantment(String name, int maxLevel, Set<Item> items, boolean isCurse,
        String exclusiveSet) {

    public boolean canEnchant(ItemStack stack) {
        return items.contains(stack.getItem());
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    // Two enchantments of one exclusive set never go on the same item
    public boolean isCompatibleWith(Enchantment other) {
        return exclusiveSet.isEmpty() || !exclusiveSet.equals(other.exclusiveSet);
    }
}
