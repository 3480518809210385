// Stand-in for Minecraft's SoundManager: the sounds playing.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public final List<SimpleSoundInstance> playing = new ArrayList<>();

    /**
     * Sounds stay listed until stop and never finish by themselves.
     */
    public void play(SimpleSoundInstance sound) { playing.add(sound); }

    public void stop() { playing.clear(); }
}
