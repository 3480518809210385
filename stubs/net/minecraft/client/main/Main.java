// Example that plays the game's part: loads the mod and its config, lets the player die, runs ticks.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.example.examplemod.Config;
import com.example.examplemod.ExampleMod;
import com.example.examplemod.client.ClientDeathEvents;
import java.io.File;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class Main {
    /**
     * Unlike Minecraft's Main, which parses launch options and runs the full client, this loads
     * the mod and its config by hand, kills the player and steps the screen for up to 600 ticks of
     * 50 ms.
     */
    public static void main(String[] args) throws Exception {
        new ExampleMod();
        File file = new File(args.length > 0 ? args[0] : "config/realdie-client.toml");
        ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT)
                .acceptConfig(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
        EventBus modBus = new EventBus();
        modBus.register(Config.class);
        MinecraftForge.EVENT_BUS.register(ClientDeathEvents.class);
        modBus.post(new ModConfigEvent());

        Minecraft minecraft = Minecraft.getInstance();
        var music = minecraft.options.getSoundSourceOptionInstance(SoundSource.MUSIC);
        minecraft.player = new LocalPlayer();
        minecraft.player.health = 0;
        minecraft.setScreen(new DeathScreen());

        // The mouse rests on the middle of the respawn button.
        int mouseX = minecraft.width / 2, mouseY = minecraft.height - 43;
        long clickAt = System.currentTimeMillis() + Config.respawnButtonDelaySeconds * 1000L + 400;
        for (int tick = 0; tick < 600; tick++) {
            minecraft.screen.tick();
            if (minecraft.screen == null) break;
            GuiGraphics frame = new GuiGraphics(minecraft.width, minecraft.height);
            minecraft.screen.render(frame, mouseX, mouseY, 0);
            if (tick % 10 == 0) {
                ImageIO.write(frame.image, "png", new File("frame-" + tick + ".png"));
                System.out.println(minecraft.screen.getClass().getSimpleName() + ", MUSIC " + music.get()
                        + ", playing " + minecraft.getSoundManager().playing);
            }
            if (minecraft.player.isDeadOrDying() && System.currentTimeMillis() >= clickAt) {
                minecraft.screen.mouseClicked(mouseX, mouseY, 0);
                System.out.println("respawn requests sent: " + minecraft.player.respawnRequests);
                // The server answers the respawn.
                minecraft.player.health = 20;
            }
            Thread.sleep(50);
        }
        System.out.println("screen: " + minecraft.screen + ", MUSIC " + music.get());
    }
}
