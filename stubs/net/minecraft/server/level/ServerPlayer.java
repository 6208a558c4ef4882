// Stand-in for the game's ServerPlayer: keeps the items given and dropped, the effects applied
// and the last action-bar message.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayer extends LivingEntity {

    public final List<ItemStack> items = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public Component actionBar;

    private final ServerLevel level;
    private final double x, y, z;
    private final CompoundTag persistentData = new CompoundTag();
    private final RandomSource random = new RandomSource();
    private final RegistryAccess registryAccess = new RegistryAccess();

    public ServerPlayer(ServerLevel level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level level() {
        return level;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /**
     * A message not meant for the action bar is dropped here; the game shows it in chat.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        if (actionBar) this.actionBar = message;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public RandomSource getRandom() {
        return random;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    /**
     * Always succeeds here, unlike the game, where a full inventory makes it return false.
     */
    public boolean addItem(ItemStack stack) {
        return items.add(stack);
    }

    public void drop(ItemStack stack, boolean throwRandomly) {
        dropped.add(stack);
    }

    public boolean addEffect(MobEffectInstance effect) {
        return effects.add(effect);
    }
}
