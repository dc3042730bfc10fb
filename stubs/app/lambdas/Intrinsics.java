// Stands in for kotlin.jvm.internal.Intrinsics under the name app.lambdas.Intrinsics; each member hands on to the real one.
package app.lambdas;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}
