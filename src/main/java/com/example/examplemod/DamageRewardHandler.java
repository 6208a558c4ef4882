/*
 * Rewards a player who takes damage on the server, at most once every 100 game ticks, with a batch
 * of random items, a message with particle bursts, and one random status effect. onPlayerHurt
 * reads and stamps a tick count in the player's persistent data, then calls giveRandomRewards,
 * playEffects and applyRandomEffect in that order. giveRandomRewards shuffles six item categories
 * and takes items from them, each from its own generator method. Two of those generators build
 * enchantments from the server's enchantment registry, and most random picks use the player's
 * RandomSource.
 */
package com.example.examplemod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DamageRewardHandler {

    /**
     * Key in the player's persistent NBT that holds the game tick of the last rewarded hit.
     */
    private static final String COOLDOWN_TAG = "damage_reward_cooldown";

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {

        // Only server-side players continue, so client-side copies of the player and all
        // non-player entities are ignored.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        long currentTime = player.level().getGameTime();

        CompoundTag data = player.getPersistentData();

        // A missing key reads as 0. Example: with lastTrigger 1000, a hit at tick 1099 gives 99
        // and is ignored, while a hit at 1100 gives 100 and passes.
        long lastTrigger = data.getLong(COOLDOWN_TAG).orElse(0L);

        // 5 seconds cooldown (20 ticks per second)
        if (currentTime - lastTrigger < 100) return;

        // The stamp is written only for hits that pass the check, so ignored hits do not extend
        // the window; it counts from the last rewarded hit.
        data.putLong(COOLDOWN_TAG, currentTime);

        giveRandomRewards(player);

        playEffects(player);
        applyRandomEffect(player);
    }

    /**
     * Shows the text on the action bar, because the second argument is true, and sends two
     * particle bursts one block above the player's feet.
     */
    private static void playEffects(ServerPlayer player) {

        player.displayClientMessage(
                Component.literal("§6⚡ VERSE POWER ACTIVATED ⚡"),
                true
        );

        // Particles are sent only when the level is a ServerLevel, which offers sendParticles to
        // broadcast them to nearby clients.
        if (player.level() instanceof ServerLevel level) {

            // Sends 5 explosion particles spread up to 0.5 blocks on each axis, at speed 0.1.
            level.sendParticles(
                    ParticleTypes.EXPLOSION,
                    player.getX(),
                    player.getY() + 1,
                    player.getZ(),
                    5,
                    0.5,
                    0.5,
                    0.5,
                    0.1
            );

            // Sends 40 enchant particles over a wider 1.0-block spread, at speed 0.5.
            level.sendParticles(
                    ParticleTypes.ENCHANT,
                    player.getX(),
                    player.getY() + 1,
                    player.getZ(),
                    40,
                    1.0,
                    1.0,
                    1.0,
                    0.5
            );
        }
    }

    /**
     * Hands out 4 or 5 items, at most one per category, because each shuffled category is visited
     * once and the loop stops when the target is reached.
     */
    private static void giveRandomRewards(ServerPlayer player) {

        RandomSource random = player.getRandom();

        // Category IDs
        List<Integer> categories = new ArrayList<>();
        // IDs 0 to 5 map to the switch cases below; ID 5 falls to default and gives endItem.
        for (int i = 0; i < 6; i++) categories.add(i);

        // Shuffle categories for randomness
        Collections.shuffle(categories);

        // We want 4–5 items
        int itemCount = 4 + random.nextInt(2); // 4 or 5

        Set<Item> usedItems = new HashSet<>();

        int added = 0;

        // Go through categories but do not repeat
        for (int i = 0; i < categories.size() && added < itemCount; i++) {

            ItemStack reward;

            switch (categories.get(i)) {
                case 0 -> reward = createOPGear(player);
                case 1 -> reward = randomFood(random);
                case 2 -> reward = randomBlock(random);
                case 3 -> reward = randomBook(player);
                case 4 -> reward = utilityItem(random);
                default -> reward = endItem(random);
            }

            // Add only if unique
            if (!usedItems.contains(reward.getItem())) {
                usedItems.add(reward.getItem());
                // Items that do not fit the inventory are dropped at the player's feet.
                if (!player.addItem(reward)) player.drop(reward, false);
                // The item counts whether it went into the inventory or was dropped.
                added++;
            }
        }
    }

    // 🔥 OP Weapons & Armor
    private static ItemStack createOPGear(ServerPlayer player) {

        Item[] gear = {
                Items.NETHERITE_SWORD,
                Items.NETHERITE_PICKAXE,
                Items.NETHERITE_AXE,
                Items.NETHERITE_CHESTPLATE,
                Items.BOW,
                Items.TRIDENT
        };

        ItemStack item = new ItemStack(
                gear[player.getRandom().nextInt(gear.length)]
        );

        applyStrongEnchantments(player, item);

        return item;
    }

    /**
     * Builds the enchantment set greedily in registry stream order. Of two mutually exclusive
     * enchantments, only the one streamed first is kept, and the other is rejected by the
     * compatibility check.
     */
    private static void applyStrongEnchantments(
            ServerPlayer player,
            ItemStack stack
    ) {

        // Throws if the server has no enchantment registry.
        var enchantReg =
                player.registryAccess()
                        .lookupOrThrow(Registries.ENCHANTMENT);

        ItemEnchantments.Mutable builder =
                new ItemEnchantments.Mutable(
                        ItemEnchantments.EMPTY
                );

        // Walks every registered enchantment, so datapack-added enchantments are included as long
        // as they pass the checks below.
        for (Enchantment enchant : enchantReg.stream().toList()) {

            // Only apply valid ones
            if (!enchant.canEnchant(stack) &&
                    !stack.is(Items.ENCHANTED_BOOK)) {
                // Enchanted books skip the item check.
                continue;
            }

            // Curses, and enchantments exclusive with one already set, are left off
            if (enchant.isCurse() || builder.keySet().stream()
                    .anyMatch(set -> !set.isCompatibleWith(enchant))) {
                continue;
            }

            // Double the maximum (OP level)
            int level = enchant.getMaxLevel() * 2;

            // Turns the raw enchantment back into the registry holder that builder.set needs.
            builder.set(enchantReg.wrapAsHolder(enchant), level);
        }

        // Enchanted books keep their enchantments in the stored-enchantments component; other
        // items use the active enchantments component.
        if (stack.is(Items.ENCHANTED_BOOK)) {
            stack.set(DataComponents.STORED_ENCHANTMENTS,
                    builder.toImmutable()
            );
        }
        else {
            stack.set(DataComponents.ENCHANTMENTS,
                    builder.toImmutable()
            );
        }

    }

    private static ItemStack randomFood(RandomSource random) {

        Item[] foods = {
                Items.GOLDEN_APPLE,
                Items.COOKED_BEEF,
                Items.COOKED_PORKCHOP,
                Items.COOKED_CHICKEN,
                Items.BREAD
        };

        // Gives a stack of 15 of one food chosen at random.
        return new ItemStack(
                foods[random.nextInt(foods.length)],
                15
        );
    }

    private static ItemStack randomBlock(RandomSource random) {

        Item[] blocks = {
                Items.DIAMOND_BLOCK,
                Items.EMERALD_BLOCK,
                Items.OBSIDIAN,
                Items.TNT
        };

        // Gives 32 of one block chosen at random.
        return new ItemStack(
                blocks[random.nextInt(blocks.length)],
                32
        );
    }

    /**
     * Makes an enchanted book with 1 to 3 distinct enchantments from the whole registry. Unlike
     * applyStrongEnchantments, there is no curse, item or compatibility filter, so a book can hold
     * curses or exclusive pairs.
     */
    private static ItemStack randomBook(ServerPlayer player) {

        RandomSource random = player.getRandom();

        ItemStack book =
                new ItemStack(Items.ENCHANTED_BOOK);

        var enchantReg =
                player.registryAccess()
                        .lookupOrThrow(Registries.ENCHANTMENT);

        // Create empty builder
        ItemEnchantments.Mutable builder =
                new ItemEnchantments.Mutable(
                        ItemEnchantments.EMPTY
                );

        // Get all enchantments from registry
        List<Enchantment> allEnchants =
                new ArrayList<>(
                        enchantReg.stream().toList()
                );

        // Shuffle them randomly
        Collections.shuffle(allEnchants,
                new Random()
        );

        // Apply multiple enchantments
        int enchantCount =
                1 + random.nextInt(3); // 1–3 enchants

        // The second bound stops the loop early if the registry has fewer enchantments than
        // enchantCount.
        for (int i = 0;
             i < enchantCount &&
                     i < allEnchants.size();
             i++) {

            Enchantment enchant =
                    allEnchants.get(i);

            // Sets the level to the maximum plus 2, capped at 255. Example: a maximum of 4 gives
            // 6; the cap applies only when the maximum is above 253.
            int level =
                    Math.min(
                            enchant.getMaxLevel() + 2,
                            255
                    );

            builder.set(
                    enchantReg.wrapAsHolder(enchant),
                    level
            );
        }

        // Book enchantments go in the stored component, the same as the book branch of
        // applyStrongEnchantments.
        book.set(
                DataComponents.STORED_ENCHANTMENTS,
                builder.toImmutable()
        );

        return book;
    }

    private static ItemStack utilityItem(RandomSource random) {

        Item[] items = {
                Items.ENDER_PEARL,
                Items.ENDER_EYE,
                Items.LAVA_BUCKET,
                Items.WATER_BUCKET,
                Items.FLINT_AND_STEEL
        };

        // Gives exactly one utility item.
        return new ItemStack(
                items[random.nextInt(items.length)],
                1
        );
    }

    private static ItemStack endItem(RandomSource random) {

        Item[] items = {
                Items.ELYTRA,
                Items.END_CRYSTAL,
                Items.CHORUS_FRUIT,
                Items.FIREWORK_ROCKET,
                Items.GOLD_BLOCK
        };

        Item item =
                items[random.nextInt(items.length)];

        // Rockets come in 8 and gold blocks in 4; every other end item comes as one.
        if (item == Items.FIREWORK_ROCKET)
            return new ItemStack(item, 8);

        if (item == Items.GOLD_BLOCK)
            return new ItemStack(item, 4);

        return new ItemStack(item, 1);
    }

    /**
     * Durations are in ticks (200 ticks is 10 seconds), and amplifiers count from 0 (amplifier 1
     * is level II).
     */
    private static void applyRandomEffect(ServerPlayer player) {

        RandomSource random = player.getRandom();

        // 70% good effect
        boolean goodEffect =
                random.nextDouble() < 0.7;

        if (goodEffect) {

            // Example: Absorption with amplifier 2 is level III and lasts 300 ticks, or 15
            // seconds.
            MobEffectInstance[] goodEffects = {

                    new MobEffectInstance(
                            MobEffects.REGENERATION,
                            200,
                            1
                    ),

                    new MobEffectInstance(
                            MobEffects.STRENGTH,
                            300,
                            1
                    ),

                    new MobEffectInstance(
                            MobEffects.SPEED,
                            300,
                            1
                    ),

                    new MobEffectInstance(
                            MobEffects.ABSORPTION,
                            300,
                            2
                    ),

                    new MobEffectInstance(
                            MobEffects.FIRE_RESISTANCE,
                            400,
                            0
                    )
            };

            // Applies one of the five good effects, each chosen with equal chance.
            player.addEffect(
                    goodEffects[
                            random.nextInt(
                                    goodEffects.length
                            )
                            ]
            );

        } else {

            // Example: Blindness lasts 120 ticks, or 6 seconds, at level I.
            MobEffectInstance[] badEffects = {

                    new MobEffectInstance(
                            MobEffects.POISON,
                            200,
                            1
                    ),

                    new MobEffectInstance(
                            MobEffects.WEAKNESS,
                            300,
                            1
                    ),

                    new MobEffectInstance(
                            MobEffects.SLOWNESS,
                            200,
                            1
                    ),

                    new MobEffectInstance(
                            MobEffects.BLINDNESS,
                            120,
                            0
                    ),

                    new MobEffectInstance(
                            MobEffects.NAUSEA,
                            200,
                            0
                    )
            };

            // Applies one of the five bad effects, each chosen with equal chance.
            player.addEffect(
                    badEffects[
                            random.nextInt(
                                    badEffects.length
                            )
                            ]
            );
        }
    }
}
