/*
 * Tests the death-screen replacement on the stubbed client, where every test shares one static
 * Minecraft, option set, sound manager and event buses. die() resets the screen and player, then
 * opens a plain DeathScreen through setScreen, so the ClientDeathEvents listeners decide what is
 * shown. The checks cover the swap, muting, the delayed single respawn, closing on revival, button
 * drawing and loading the delay from config.
 */
package com.example.examplemod.client;

import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.Config;
import com.example.examplemod.ExampleMod;
import java.lang.reflect.Field;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RealdieTest {
    static final Minecraft mc = Minecraft.getInstance();
    static final EventBus modBus = new EventBus();

    /**
     * Runs once: ExampleMod registers the CLIENT spec, Config.onLoad joins a private mod bus, and
     * ClientDeathEvents joins the global bus that setScreen posts to. Registering again would
     * append duplicate listeners.
     */
    @BeforeAll
    static void load() {
        new ExampleMod();
        modBus.register(Config.class);
        MinecraftForge.EVENT_BUS.register(ClientDeathEvents.class);
    }

    /**
     * The delay is set before the screen opens so the new screen sees it, and setScreen(null)
     * first calls removed() on any screen left by an earlier test.
     */
    static Screen die(int delaySeconds) {
        Config.respawnButtonDelaySeconds = delaySeconds;
        mc.setScreen(null);
        mc.player = new LocalPlayer();
        mc.player.health = 0;
        mc.setScreen(new DeathScreen());
        return mc.screen;
    }

    /**
     * Fails with an exception unless the open screen is a RealisticDeathScreen with a
     * respawnButton field.
     */
    static AnimatedRespawnButton button() throws Exception {
        Field field = RealisticDeathScreen.class.getDeclaredField("respawnButton");
        field.setAccessible(true);
        return (AnimatedRespawnButton) field.get(mc.screen);
    }

    static double volume(SoundSource source) {
        return mc.options.getSoundSourceOptionInstance(source).get();
    }

    @Test
    void deathScreenIsSwapped() {
        assertInstanceOf(RealisticDeathScreen.class, die(0));
    }

    @Test
    void silentWhileOpenEvenAfterResize() {
        mc.options.getSoundSourceOptionInstance(SoundSource.MUSIC).set(0.5);
        mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK.get(), 1, 1));
        // A second init, as on a resize, must keep sources muted and still let closing restore 0.5
        // rather than 0.0.
        die(0).init(mc, 300, 200);
        for (SoundSource source : SoundSource.values()) {
            assertEquals(source == SoundSource.MASTER ? 1.0 : 0.0, volume(source), source.name());
        }
        assertTrue(mc.getSoundManager().playing.isEmpty());
        mc.setScreen(null);
        assertEquals(0.5, volume(SoundSource.MUSIC));
    }

    @Test
    void respawnButtonAfterDelaySendsOneRespawn() throws Exception {
        die(1000);
        assertFalse(button().visible || button().active);
        // A delay below 0 must show an active button at once.
        die(-5);
        AnimatedRespawnButton button = button();
        assertTrue(button.visible && button.active);
        Screen screen = mc.screen;
        GuiGraphics frame = new GuiGraphics(mc.width, mc.height);
        screen.render(frame, 0, 0, 0);
        // Right after appearing, the button is still fading in, so its inner pixel is not yet the
        // full 0xFFEEEEEE.
        assertNotEquals(0xFFEEEEEE, frame.image.getRGB(button.getX() + 1, button.getY() + 1), "still fading in");
        // Clicking the corner twice must send one respawn and leave the button inactive.
        screen.mouseClicked(button.getX(), button.getY(), 0);
        screen.mouseClicked(button.getX(), button.getY(), 0);
        assertEquals(1, mc.player.respawnRequests);
        assertFalse(button.active);
        // Another DeathScreen opened while this one is showing must leave the same instance in
        // place.
        mc.setScreen(new DeathScreen());
        assertSame(screen, mc.screen);
    }

    @Test
    void closesWhenAliveAgain() {
        die(0);
        mc.player.health = 20;
        // One tick after health rises above 0 must close the screen and unmute HOSTILE.
        mc.screen.tick();
        assertNull(mc.screen);
        assertNotEquals(0.0, volume(SoundSource.HOSTILE));
    }

    @Test
    void animatedButtonDrawsFromAlphaAndClicksOncePerHover() {
        mc.getSoundManager().stop();
        AnimatedRespawnButton button = new AnimatedRespawnButton(0, 0, 40, 20, Component.translatable("x"), b -> {});
        GuiGraphics graphics = new GuiGraphics(50, 30);
        button.render(graphics, 5, 5, 0);
        assertEquals(0, graphics.image.getRGB(1, 1));
        button.setAlphaProgress(1);
        // At full alpha, with the mouse at (45,25) outside the 40x20 button, the fill is opaque,
        // whereas before setAlphaProgress nothing was drawn.
        button.render(graphics, 45, 25, 0);
        assertEquals(0xFFEEEEEE, graphics.image.getRGB(1, 1));
        // Three hovered frames in a row must play only one hover sound.
        for (int frame = 0; frame < 3; frame++) button.render(graphics, 5, 5, 0);
        assertEquals(1, mc.getSoundManager().playing.size());
    }

    @Test
    void configFileSetsDelay() {
        var file = com.electronwill.nightconfig.core.Config.inMemory();
        file.set("respawnButtonDelaySeconds", 7);
        // An in-memory night-config with the key at 7 goes to the registered CLIENT spec, and
        // posting ModConfigEvent then runs Config.onLoad.
        ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT).acceptConfig(file);
        modBus.post(new ModConfigEvent());
        assertEquals(7, Config.respawnButtonDelaySeconds);
    }
}
