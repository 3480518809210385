// Stand-in for Minecraft's client, with setScreen as Forge runs it.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final int width = 427, height = 240;
    public Screen screen;
    public final Font font = new Font();
    public final Options options = new Options();
    public LocalPlayer player;
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft getInstance() { return INSTANCE; }

    public SoundManager getSoundManager() { return soundManager; }

    /**
     * Null always closes the screen here, while Minecraft substitutes a title screen when no level
     * is loaded.
     */
    public void setScreen(Screen screen) {
        ScreenEvent.Opening event = new ScreenEvent.Opening(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        if (this.screen != null) this.screen.removed();
        this.screen = event.getNewScreen();
        if (this.screen != null) this.screen.init(this, width, height);
    }
}
