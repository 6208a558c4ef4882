/*
 * Serves as the mod's entry point and logs a line when the mod loads and when the server starts.
 */
package com.example.examplemod;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(ExampleMod.MODID)
public class ExampleMod {

    public static final String MODID = "nimbusverse";
    private static final Logger LOGGER = LogUtils.getLogger();

    public ExampleMod() {

        // Registering the instance lets the non-static onServerStarting receive
        // ServerStartingEvent; without it, that method is never called.
        MinecraftForge.EVENT_BUS.register(this);

        LOGGER.info("NimbusVerse Mod Loaded Successfully!");
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

        LOGGER.info("Server started with NimbusVerse mod!");
    }
}
