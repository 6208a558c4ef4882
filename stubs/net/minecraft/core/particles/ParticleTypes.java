// Stand-in for the game's ParticleTypes: the particles named by their type.
package net.minecraft.core.particles;

public class ParticleTypes {

    public static final String EXPLOSION = "explosion";
    public static final String ENCHANT = "enchant";
}
