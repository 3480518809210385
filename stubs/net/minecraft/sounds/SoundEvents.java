// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import java.util.function.Supplier;

public class SoundEvents {
    /**
     * Each get() builds a new SoundEvent, unlike Minecraft's single registered instance.
     */
    public static final Supplier<SoundEvent> UI_BUTTON_CLICK = () -> new SoundEvent("ui.button.click");
}
