// Stand-in for Minecraft's LocalPlayer: a health, and respawn requests sent.
package net.minecraft.client.player;

public class LocalPlayer {
    public float health = 20;
    public int respawnRequests;

    public boolean isAlive() { return health > 0; }

    public boolean isDeadOrDying() { return health <= 0; }

    /**
     * Only counts calls, while Minecraft's sends a respawn request to the server.
     */
    public void respawn() { respawnRequests++; }
}
