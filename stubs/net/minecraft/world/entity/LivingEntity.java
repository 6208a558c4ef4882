// Stand-in for the game's LivingEntity: any living thing that can be hurt.
package net.minecraft.world.entity;

public class LivingEntity {}
