// Stand-in for the game's MobEffectInstance: an effect with its duration in ticks and amplifier.
package net.minecraft.world.effect;

public record MobEffectInstance(String effect, int duration, int amplifier) {}
