/*
 * Mod entry point: its constructor registers Config.SPEC as the CLIENT config, which must happen
 * before a loaded config can be handed to that spec.
 */
package com.example.examplemod;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("realdie")
public class ExampleMod {

    public ExampleMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
    }
}
