package app.shared;

import kotlin.math.MathKt;

/** App helpers reached under this name; roundFloatChecked is Kotlin's roundToInt (NaN throws). */
public final class UntypedDecoder {
    private UntypedDecoder() {
    }

    public static int roundFloatChecked(float value) {
        return MathKt.roundToInt(value);
    }
}
