// Stand-in for the game's CompoundTag: named values kept with an entity.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag {

    private final Map<String, Long> longs = new HashMap<>();

    public Optional<Long> getLong(String key) {
        return Optional.ofNullable(longs.get(key));
    }

    public void putLong(String key, long value) {
        longs.put(key, value);
    }
}
