/*
 * Drives the mod by hand: it builds the mod, registers the damage handler, posts the server start,
 * then makes one level and one player. Each argument is a game time: the level's clock is set to
 * it, a hurt event is posted for the player, and whatever that hit added is printed. Counts of
 * items, particles and effects are taken before each post to mark where the new entries begin, so
 * earlier hits are not printed again.
 */
package com.example.examplemod;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.server.ServerStartingEvent;

// Plays the game's part: loads the mod, starts the server, then hurts a player at each tick given
public class ExampleHost {

    public static void main(String[] args) {

        new ExampleMod();
        // Passing the class makes the bus take only its static @SubscribeEvent methods.
        MinecraftForge.EVENT_BUS.register(DamageRewardHandler.class);
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level, 0.5, 64, 0.5);

        for (String tick : args) {
            // A non-numeric argument makes parseLong throw, which ends the run.
            level.setGameTime(Long.parseLong(tick));
            int items = player.items.size(), particles = level.particles.size(), effects = player.effects.size();
            MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player));

            // Every hit that passes applies one effect
            if (player.effects.size() == effects) {
                System.out.println("tick " + tick + ": nothing happened");
                continue;
            }
            System.out.println("tick " + tick + ": " + player.actionBar.text());
            for (ServerLevel.Particles sent : level.particles.subList(particles, level.particles.size()))
                System.out.println("  particles " + sent.type() + " x" + sent.count());

            for (ItemStack stack : player.items.subList(items, player.items.size())) {
                StringBuilder line = new StringBuilder("  item " + stack.getItem().name() + " x" + stack.getCount());
                // Books keep their enchantments under stored enchantments and other items under
                // enchantments; a stack with neither gives null and is printed bare.
                ItemEnchantments enchantments = stack.get(stack.is(Items.ENCHANTED_BOOK)
                        ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS);
                if (enchantments != null)
                    enchantments.levels().forEach((enchant, lvl) -> line.append(" ").append(enchant.name()).append(" ").append(lvl));
                System.out.println(line);
            }

            MobEffectInstance effect = player.effects.get(effects);
            System.out.println("  effect " + effect.effect() + " for " + effect.duration()
                    + " ticks, amplifier " + effect.amplifier());
        }
    }
}
