// Stand-in for Minecraft's DeathScreen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class DeathScreen extends Screen {
    /**
     * Takes no arguments, while Minecraft's takes the death cause and a hardcore flag.
     */
    public DeathScreen() { super(Component.translatable("deathScreen.title")); }
}
