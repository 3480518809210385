/*
 * Shows death as a fully black screen with game sound silenced and one respawn button that appears
 * only after a configured delay. init saves the volumes of the listed sound categories, sets them
 * to zero and stops playing sounds. tick and render then work out from the open time whether the
 * button is shown, whether it can be used and how opaque it is. A click asks the player to respawn
 * once, and ClientDeathEvents also reads the respawnRequested flag. When the player is alive
 * again, tick closes the screen; both that path and removed restore the saved volumes.
 */
package com.example.examplemod.client;

import com.example.examplemod.Config;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;

public class RealisticDeathScreen extends Screen {

    /**
     * Taken in the constructor, not in init, so resizing the window, which reruns init, does not
     * restart the delay.
     */
    private final long openTimeMs;
    private AnimatedRespawnButton respawnButton;
    private boolean respawnRequested = false;

    private static final SoundSource[] MUTED_SOURCES = {
            SoundSource.MUSIC, SoundSource.RECORDS, SoundSource.WEATHER,
            SoundSource.BLOCKS, SoundSource.HOSTILE, SoundSource.NEUTRAL,
            SoundSource.PLAYERS, SoundSource.AMBIENT, SoundSource.VOICE
    };
    /**
     * Holds only the sources whose option existed when muting, so restoring touches exactly those.
     */
    private final Map<SoundSource, Double> originalSoundVolumes = new EnumMap<>(SoundSource.class);
    private boolean soundsMuted = false;

    public RealisticDeathScreen() {
        super(Component.translatable("screen.realdie.death.title"));
        this.openTimeMs = System.currentTimeMillis();
    }

    public boolean isRespawnRequested() {
        return respawnRequested;
    }

    private long getDelayMs() {
        // Negative settings count as no delay; e.g. 3 seconds gives 3000 ms.
        return Math.max(0, Config.respawnButtonDelaySeconds) * 1000L;
    }

    @Override
    protected void init() {
        super.init();
        muteInGameSounds();

        int btnWidth = 160;
        int btnHeight = 24;
        int btnX = (this.width - btnWidth) / 2;
        int btnY = this.height - 55;

        respawnButton = new AnimatedRespawnButton(
                btnX, btnY, btnWidth, btnHeight,
                Component.translatable("button.realdie.respawn"),
                btn -> performRespawn()
        );

        long elapsed = System.currentTimeMillis() - openTimeMs;
        long delayMs = getDelayMs();
        // Button state is rebuilt from elapsed time, so a button recreated after the delay shows
        // at once, and one recreated after a respawn request stays disabled.
        boolean ready = elapsed >= delayMs && !respawnRequested;
        respawnButton.visible = elapsed >= delayMs;
        respawnButton.active = ready;

        addRenderableWidget(respawnButton);
    }

    private void muteInGameSounds() {
        // The flag stops a repeated init from saving the already zeroed volumes over the real
        // ones.
        if (soundsMuted || this.minecraft == null) return;
        for (SoundSource source : MUTED_SOURCES) {
            OptionInstance<Double> option = this.minecraft.options.getSoundSourceOptionInstance(source);
            if (option != null) {
                originalSoundVolumes.put(source, option.get());
                option.set(0.0D);
            }
        }
        this.minecraft.getSoundManager().stop();
        soundsMuted = true;
    }

    private void restoreSounds() {
        if (!soundsMuted || this.minecraft == null) return;
        for (Map.Entry<SoundSource, Double> entry : originalSoundVolumes.entrySet()) {
            OptionInstance<Double> option = this.minecraft.options.getSoundSourceOptionInstance(entry.getKey());
            if (option != null) option.set(entry.getValue());
        }
        soundsMuted = false;
    }

    private void performRespawn() {
        // Only one request is sent; the flag also keeps tick from reactivating the button, since
        // ready requires it to be false.
        if (respawnRequested) return;
        respawnRequested = true;
        if (respawnButton != null) respawnButton.active = false;
        if (this.minecraft != null && this.minecraft.player != null) {
            this.minecraft.player.respawn();
        }
    }

    @Override
    public void tick() {
        super.tick();

        // Both checks must pass, so a player still in the dying state keeps the screen open.
        if (this.minecraft != null && this.minecraft.player != null
                && this.minecraft.player.isAlive()
                && !this.minecraft.player.isDeadOrDying()) {
            restoreSounds();
            // Closing runs removed, whose restoreSounds call does nothing because soundsMuted is
            // already false.
            this.minecraft.setScreen(null);
            return;
        }

        long elapsed = System.currentTimeMillis() - openTimeMs;
        long delayMs = getDelayMs();
        boolean ready = elapsed >= delayMs && !respawnRequested;

        if (respawnButton != null) {
            respawnButton.visible = elapsed >= delayMs;
            respawnButton.active = ready;
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Чёрный фон — полностью непрозрачный (alpha=255)
        guiGraphics.fill(0, 0, this.width, this.height, 0xFF000000);

        // Кнопка рендерится с учётом alphaProgress: 0 до задержки, затем плавно до 1 за 400 мс
        long elapsed = System.currentTimeMillis() - openTimeMs;
        long delayMs = getDelayMs();

        if (respawnButton != null) {
            if (elapsed < delayMs) {
                // Скрываем полностью до задержки
                respawnButton.setAlphaProgress(0f);
            } else {
                // Fades in over 400 ms after the delay, e.g. 200 ms past it gives 0.5; the value
                // is set before super.render draws the widgets.
                float alpha = Math.min(1f, (elapsed - delayMs) / 400f);
                respawnButton.setAlphaProgress(alpha);
            }
        }

        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void removed() {
        restoreSounds();
        super.removed();
    }

    /**
     * Esc cannot dismiss the screen.
     */
    @Override
    public boolean shouldCloseOnEsc() { return false; }

    /**
     * Not a pause screen, so a single-player world keeps running while it is open.
     */
    @Override
    public boolean isPauseScreen() { return false; }
}
