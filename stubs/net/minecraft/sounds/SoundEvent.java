// Stand-in for Minecraft's SoundEvent: a sound by its name.
package net.minecraft.sounds;

public record SoundEvent(String location) {}
