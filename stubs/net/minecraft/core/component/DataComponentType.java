// Stand-in for the game's DataComponentType: the typed name of a value an item stack carries.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {}
