// Stand-in for Forge's ScreenEvent: Opening may swap or cancel a screen.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent {
    public static class Opening extends Event {
        private final Screen screen;
        private Screen newScreen;

        /**
         * Takes only the screen being opened, while Forge's also carries the current one.
         */
        public Opening(Screen screen) { this.screen = this.newScreen = screen; }

        public Screen getScreen() { return screen; }

        public Screen getNewScreen() { return newScreen; }

        public void setNewScreen(Screen newScreen) { this.newScreen = newScreen; }
    }
}
