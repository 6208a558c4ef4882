// Stand-in for the game's Level: a world with its game time, set by the host.
package net.minecraft.world.level;

public class Level {

    private long gameTime;

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }
}
