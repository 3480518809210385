/*
 * Declares one client setting, the seconds before the respawn button shows (default 3, from 0 up),
 * and builds SPEC from it. Static fields initialize in order, so SPEC is built only after the
 * value is defined. On each ModConfigEvent, onLoad copies the loaded value into a plain static
 * field.
 */
package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * The mod's client config, config/realdie-client.toml.
 */
@Mod.EventBusSubscriber(modid = "realdie", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.IntValue RESPAWN_BUTTON_DELAY_SECONDS = BUILDER
            .comment("Seconds before the respawn button appears on the death screen")
            .defineInRange("respawnButtonDelaySeconds", 3, 0, Integer.MAX_VALUE);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Reads 0, not 3, until onLoad first runs.
     */
    public static int respawnButtonDelaySeconds;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        respawnButtonDelaySeconds = RESPAWN_BUTTON_DELAY_SECONDS.get();
    }
}
