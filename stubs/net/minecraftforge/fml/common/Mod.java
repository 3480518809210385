// Stand-in for Forge's Mod annotation, with EventBusSubscriber.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

/**
 * Without runtime retention, reflection never sees it, while Forge's is runtime-retained.
 */
public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();

        Dist[] value() default {};

        Bus bus() default Bus.FORGE;

        enum Bus { FORGE, MOD }
    }
}
