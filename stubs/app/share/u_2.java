// Stands in for kotlin.collections.EmptyMap under its shortened name: a is the real emptyMap().
package app.share;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class u_2 {
    public static final Map a = MapsKt.emptyMap();

    private u_2() {
    }
}
