// Stand-in for the game's MobEffects: the effects named by their type.
package net.minecraft.world.effect;

public class MobEffects {

    /**
     * Plain strings here; the game's effects are objects, not names.
     */
    public static final String REGENERATION = "regeneration";
    public static final String STRENGTH = "strength";
    public static final String SPEED = "speed";
    public static final String ABSORPTION = "absorption";
    public static final String FIRE_RESISTANCE = "fire_resistance";
    public static final String POISON = "poison";
    public static final String WEAKNESS = "weakness";
    public static final String SLOWNESS = "slowness";
    public static final String BLINDNESS = "blindness";
    public static final String NAUSEA = "nausea";
}
