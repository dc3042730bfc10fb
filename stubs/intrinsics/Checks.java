// Stands in for kotlin.jvm.internal.Intrinsics under the name intrinsics.Checks; each member hands on to the real one.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
