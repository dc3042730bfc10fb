// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap (what the composer's m() gives) under its short name.
package T;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The composer's current locals, an instance of every locals-map name the files use; equal when the real maps are. */
public final class j0_2 implements app.runtime.LocalValues {
    public final CompositionLocalMap real;

    public j0_2(CompositionLocalMap real) {
        this.real = real;
    }

    /** The real map, for setters that hand it to a node. */
    public static CompositionLocalMap unwrap(CompositionLocalMap map) {
        return map instanceof j0_2 ? ((j0_2) map).real : map;
    }

    @Override
    public <V> V get(CompositionLocal<V> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j0_2 ? real.equals(((j0_2) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
