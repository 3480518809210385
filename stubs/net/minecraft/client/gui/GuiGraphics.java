// Stand-in for Minecraft's GuiGraphics: draws into an image.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final BufferedImage image;
    private final Graphics2D graphics;

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        // Reversed corners fill nothing here, while Minecraft's fill swaps them first.
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        graphics.setColor(new Color(color, true));
        // The font and dropShadow are ignored here.
        graphics.drawString(text.getString(), x, y + 8);
    }
}
