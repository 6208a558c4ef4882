// Stand-in for the game's chat Component: a text shown to a player.
package net.minecraft.network.chat;

public record Component(String text) {

    public static Component literal(String text) {
        return new Component(text);
    }
}
