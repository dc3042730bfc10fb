// Stands in for kotlin.collections.EmptySet under a made-up name: INSTANCE is the real emptySet().
package app.share;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySelection {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySelection() {
    }
}
