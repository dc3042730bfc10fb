// Stands in for kotlin.ResultKt under the name base.Outcome; each member hands on to the real one.
package base;

import kotlin.Result;
import kotlin.ResultKt;

public final class Outcome {
    private Outcome() {
    }

    /** Result.exceptionOrNull on a boxed result value. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
