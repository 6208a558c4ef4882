// Stand-in for the game's ServerLevel: records each particle send.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    public record Particles(String type, double x, double y, double z, int count) {}

    public final List<Particles> particles = new ArrayList<>();

    /**
     * Ignores spread and speed; the game sends particles to clients.
     */
    public void sendParticles(String type, double x, double y, double z, int count,
                              double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, x, y, z, count));
    }
}
