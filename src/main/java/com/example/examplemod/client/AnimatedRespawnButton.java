/*
 * Draws a Button with its own look instead of the vanilla texture: a light grey box with black
 * centred text that grows, brightens and gains a white glow and grey border while hovered. The
 * owner sets an overall opacity through setAlphaProgress, which scales every fill and the text.
 * Each renderWidget call eases hoverProgress toward the hover state and derives size and colours
 * from both values.
 */
package com.example.examplemod.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;

public class AnimatedRespawnButton extends Button {

    // 0 = обычный фон, 1 = hover-фон
    private float hoverProgress = 0f;
    // 0 = невидим, 1 = полностью виден
    private float alphaProgress = 0f;

    /**
     * Hover state from the previous drawn frame, so the sound plays only on the frame the hover
     * begins, not on every frame while it lasts.
     */
    private boolean wasHovered = false;

    public AnimatedRespawnButton(int x, int y, int width, int height, Component title, OnPress onPress) {
        super(x, y, width, height, title, onPress, DEFAULT_NARRATION);
    }

    public void setAlphaProgress(float alpha) {
        this.alphaProgress = Mth.clamp(alpha, 0f, 1f);
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Below 0.01 nothing is drawn and the hover state is not updated, so no sound plays and
        // hoverProgress stays put while faded out.
        if (!this.visible || alphaProgress <= 0.01f) return;

        boolean currentlyHovered = this.isHoveredOrFocused() && this.active;

        // Hover звук
        if (currentlyHovered && !wasHovered) {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK.get(), 1.5F, 0.35F)
            );
        }
        wasHovered = currentlyHovered;

        // Плавный переход hover→not-hover
        float targetHover = currentlyHovered ? 1f : 0f;
        // Moves a quarter of the remaining gap per rendered frame, so the speed follows the frame
        // rate: from 0 it goes 0.25, 0.4375, 0.578.
        hoverProgress += (targetHover - hoverProgress) * 0.25f;

        float alpha = alphaProgress;

        // Расширение кнопки при hover
        int expansion = (int)(hoverProgress * 3f);
        // Grows up to 3 px on every side, truncated to whole pixels: hoverProgress 0.578 gives
        // (int)1.73 = 1, so the box spans x-1 to x+width+1.
        int currentX = this.getX() - expansion;
        int currentY = this.getY() - expansion;
        int currentWidth = this.width + expansion * 2;
        int currentHeight = this.height + expansion * 2;

        // Glow-эффект при hover — белое свечение снаружи
        if (hoverProgress > 0.01f) {
            // The glow is drawn first and the background then covers its centre, leaving a 2 to 4
            // px rim whose alpha peaks at 110 of 255.
            int glowAlpha = (int)(110f * alpha * hoverProgress);
            int glowColor = (glowAlpha << 24) | 0xFFFFFF;
            int glowMargin = 2 + (int)(hoverProgress * 2f);
            guiGraphics.fill(
                    currentX - glowMargin,
                    currentY - glowMargin,
                    currentX + currentWidth + glowMargin,
                    currentY + currentHeight + glowMargin,
                    glowColor
            );
        }

        // Основной фон кнопки
        // Базовый серый 0xEE → hover 0xFF
        int bgAlpha = (int)(255f * alpha);
        // The grey channel runs from 0xEE (238) at rest to 0xFF (255) at full hover, e.g. 0.5
        // gives (int)246.5 = 246, written into red, green and blue.
        int bgRGB = (int)(0xEE + hoverProgress * 0x11);
        int bgColor = (bgAlpha << 24) | (bgRGB << 16) | (bgRGB << 8) | bgRGB;
        guiGraphics.fill(currentX, currentY, currentX + currentWidth, currentY + currentHeight, bgColor);

        // Рамка
        if (hoverProgress > 0.01f) {
            int borderAlpha = (int)(180f * alpha * hoverProgress);
            int borderColor = (borderAlpha << 24) | 0xCCCCCC;
            // Верхняя
            guiGraphics.fill(currentX, currentY, currentX + currentWidth, currentY + 1, borderColor);
            // Нижняя
            guiGraphics.fill(currentX, currentY + currentHeight - 1, currentX + currentWidth, currentY + currentHeight, borderColor);
            // Левая
            guiGraphics.fill(currentX, currentY, currentX + 1, currentY + currentHeight, borderColor);
            // Правая
            guiGraphics.fill(currentX + currentWidth - 1, currentY, currentX + currentWidth, currentY + currentHeight, borderColor);
        }

        // Текст — всегда чёрный с альфой
        Font font = Minecraft.getInstance().font;
        int textAlpha = (int)(255f * alpha);
        int textColor = (textAlpha << 24) | 0x000000;
        int textX = currentX + (currentWidth - font.width(this.getMessage())) / 2;
        // Centring takes 8 px as the text height, e.g. a 24 px box with no expansion puts the text
        // (24 - 8) / 2 = 8 px down.
        int textY = currentY + (currentHeight - 8) / 2;
        guiGraphics.drawString(font, this.getMessage(), textX, textY, textColor, false);
    }
}
