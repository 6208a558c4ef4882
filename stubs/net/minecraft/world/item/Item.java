// Stand-in for the game's Item: a kind of item, by name.
package net.minecraft.world.item;

public record Item(String name) {}
