package app.wallet.ui3;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Capture-free one-argument lambdas, picked by kind: 7, 10 and 11 give slide offsets from a size,
 * 20 to 22 configure the stores' Json, the others (draw, semantics and blur blocks) add nothing
 * the screen tree keeps.
 */
public final class UiLambda implements Function1 {
    public final int kind;

    public UiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 7:
            case 10:
                // The toast slides in from above its place and back out the same way.
                return Integer.valueOf(-((Number) arg).intValue());
            case 11:
                // A tab slides in from a short distance to the right.
                return Integer.valueOf(((Number) arg).intValue() / 8);
            case 20:
            case 21:
            case 22:
                // Stored JSON written by other versions may hold fields this one does not know.
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return w3.z_2.a;
            default:
                return w3.z_2.a;
        }
    }
}
