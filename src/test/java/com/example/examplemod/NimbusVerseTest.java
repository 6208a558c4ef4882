/*
 * Checks the damage reward through the shared event bus, using the recording player and level.
 * Each test builds a fresh player, sets the level's game time and posts a hurt event. It then
 * reads back the items, effects, particles and action-bar text that the player and level recorded.
 * The handler class is registered once for the whole class, so every post in every test reaches
 * it. The startup test only checks the log lines written to standard error.
 */
package com.example.examplemod;

import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NimbusVerseTest {

    /**
     * Gear whose enchantments must match the full compatible set at doubled levels.
     */
    private static final List<Item> GEAR =
            List.of(NETHERITE_SWORD, NETHERITE_PICKAXE, NETHERITE_AXE, NETHERITE_CHESTPLATE, BOW, TRIDENT);

    // The good list, then the bad one
    private static final List<MobEffectInstance> EFFECTS = List.of(
            new MobEffectInstance(REGENERATION, 200, 1),
            new MobEffectInstance(STRENGTH, 300, 1),
            new MobEffectInstance(SPEED, 300, 1),
            new MobEffectInstance(ABSORPTION, 300, 2),
            new MobEffectInstance(FIRE_RESISTANCE, 400, 0),
            new MobEffectInstance(POISON, 200, 1),
            new MobEffectInstance(WEAKNESS, 300, 1),
            new MobEffectInstance(SLOWNESS, 200, 1),
            new MobEffectInstance(BLINDNESS, 120, 0),
            new MobEffectInstance(NAUSEA, 200, 0));

    @BeforeAll
    static void registerHandler() {
        MinecraftForge.EVENT_BUS.register(DamageRewardHandler.class);
    }

    // Plays the game's part: the world's time moves on, then the player is hurt
    private static void hurt(ServerPlayer player, long gameTime) {
        player.level().setGameTime(gameTime);
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player));
    }

    // The count each category gives its items; gear and books are checked by their enchantments
    private static int countOf(Item item) {
        // The -1 fallback matches no count, so an unexpected item fails its assertion.
        if (List.of(GOLDEN_APPLE, COOKED_BEEF, COOKED_PORKCHOP, COOKED_CHICKEN, BREAD).contains(item)) return 15;
        if (List.of(DIAMOND_BLOCK, EMERALD_BLOCK, OBSIDIAN, TNT).contains(item)) return 32;
        if (item == FIREWORK_ROCKET) return 8;
        if (item == GOLD_BLOCK) return 4;
        if (List.of(ENDER_PEARL, ENDER_EYE, LAVA_BUCKET, WATER_BUCKET, FLINT_AND_STEEL,
                ELYTRA, END_CRYSTAL, CHORUS_FRUIT).contains(item)) return 1;
        return -1;
    }

    @Test
    void loadingAndServerStartAreLogged() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is swapped for a buffer so the log can be read back, and the finally
        // block restores it even if loading throws.
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            new ExampleMod();
            MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        } finally {
            System.setErr(err);
        }
        // (?s) lets . cross line breaks, and the pattern also fixes the order: the load message
        // must come before the server-start one.
        assertTrue(log.toString(StandardCharsets.UTF_8).matches(
                "(?s).*NimbusVerse Mod Loaded Successfully!.*Server started with NimbusVerse mod!.*"));
    }

    @Test
    void hurtPlayerGetsFourOrFiveDistinctRewardsByCategoryRules() {
        // Several hits, so that most categories and gear pieces come up
        for (int hit = 0; hit < 10; hit++) {
            ServerPlayer player = new ServerPlayer(new ServerLevel(), 0, 64, 0);
            // Time 100 rewards a new player while 99 does not, as the cooldown test checks.
            hurt(player, 100);
            Registry<Enchantment> registry = player.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

            assertTrue(player.items.size() == 4 || player.items.size() == 5);
            // Equal sizes mean no item was given twice in one hit.
            assertEquals(player.items.size(), player.items.stream().map(ItemStack::getItem).distinct().count());
            for (ItemStack stack : player.items) {
                if (GEAR.contains(stack.getItem())) {
                    Map<Enchantment, Integer> expected = new HashMap<>();
                    // No curse, and none exclusive with one set before it
                    registry.stream().filter(e -> e.canEnchant(stack) && !e.isCurse()
                            && expected.keySet().stream().allMatch(e::isCompatibleWith))
                            .forEach(e -> expected.put(e, 2 * e.getMaxLevel()));
                    // Map equality ignores order, so the stack's map may list its entries
                    // differently from the HashMap.
                    assertEquals(expected, stack.get(DataComponents.ENCHANTMENTS).levels());
                } else if (stack.is(ENCHANTED_BOOK)) {
                    Map<Enchantment, Integer> levels = stack.get(DataComponents.STORED_ENCHANTMENTS).levels();
                    assertTrue(levels.size() >= 1 && levels.size() <= 3);
                    // Each stored level is two above the maximum, capped at 255: loyalty, with a
                    // maximum of 3, must read 5.
                    levels.forEach((e, level) -> assertEquals(Math.min(e.getMaxLevel() + 2, 255), level));
                } else {
                    assertEquals(countOf(stack.getItem()), stack.getCount(), stack.getItem().name());
                }
            }
        }
    }

    @Test
    void sameHitShowsPowerAndAppliesOneEffect() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level, 2, 64, -3);
        hurt(player, 100);

        assertEquals("§6⚡ VERSE POWER ACTIVATED ⚡", player.actionBar.text());
        // Particles are expected one block above the player, at y 65, in this order: explosion,
        // then enchant.
        assertEquals(List.of(new ServerLevel.Particles(ParticleTypes.EXPLOSION, 2, 65, -3, 5),
                new ServerLevel.Particles(ParticleTypes.ENCHANT, 2, 65, -3, 40)), level.particles);
        assertEquals(1, player.effects.size());
        // The effect must equal one of the ten listed, duration and amplifier included.
        assertTrue(EFFECTS.contains(player.effects.get(0)));
    }

    @Test
    void cooldownAndNonPlayersStopTheReward() {
        ServerPlayer player = new ServerPlayer(new ServerLevel(), 0, 64, 0);

        // A new player's last trigger reads 0
        hurt(player, 99);
        assertTrue(player.items.isEmpty() && player.effects.isEmpty());
        hurt(player, 100);
        assertEquals(1, player.effects.size());
        // Time 199 is 99 ticks after the reward at 100 and gives nothing; time 200, a full 100
        // ticks after, rewards again.
        hurt(player, 199);
        assertEquals(1, player.effects.size());
        hurt(player, 200);
        assertEquals(2, player.effects.size());

        // The bus rethrows any handler exception wrapped in IllegalStateException, so this checks
        // that a non-player is passed over without failing.
        assertDoesNotThrow(() -> MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(new LivingEntity())));
    }
}
