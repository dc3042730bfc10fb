package N1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged draw and graphics-layer blocks. Kind 5 draws a haze layer and kind 19 moves the upload
 * folder icon by its bob and tilt animations; the stand-in renderer draws no pixels, so both only
 * return.
 */
public final class i_2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public i_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
