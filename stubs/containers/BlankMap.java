// Stands in for kotlin.collections.EmptyMap under a made-up name: INSTANCE is the real emptyMap().
package containers;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class BlankMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private BlankMap() {
    }
}
