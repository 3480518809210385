/*
 * Replaces each DeathScreen the client is about to open with a RealisticDeathScreen. The exception
 * is when a RealisticDeathScreen is already showing and has sent its respawn request: then the
 * opening is cancelled and the current screen stays until it closes itself.
 */
package com.example.examplemod.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realdie", value = Dist.CLIENT)
public class ClientDeathEvents {

    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        if (event.getScreen() instanceof DeathScreen && !(event.getScreen() instanceof RealisticDeathScreen)) {
            Screen currentScreen = Minecraft.getInstance().screen;
            if (currentScreen instanceof RealisticDeathScreen realisticDeathScreen && realisticDeathScreen.isRespawnRequested()) {
                event.setCanceled(true);
                return;
            }
            event.setNewScreen(new RealisticDeathScreen());
        }
    }
}
