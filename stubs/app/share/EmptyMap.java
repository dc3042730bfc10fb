// Stands in for kotlin.collections.EmptyMap (private in the stdlib) under a made-up name: INSTANCE is the real emptyMap().
package app.share;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
