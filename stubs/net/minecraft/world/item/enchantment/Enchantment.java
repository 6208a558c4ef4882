// Stand-in for the game's Enchantment: its max level and the items it applies to.
package net.minecraft.world.item.enchantment;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record Enchantment(String name, int maxLevel, Set<Item> items) {

    public boolean canEnchant(ItemStack stack) {
        return items.contains(stack.getItem());
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
