// Stand-in for the game's Registry: the entries of one kind; a holder here is the entry itself.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

public record Registry<T>(List<T> entries) {

    public Stream<T> stream() {
        return entries.stream();
    }

    public T wrapAsHolder(T value) {
        return value;
    }
}
