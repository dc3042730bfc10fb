// Stands in for kotlin.ResultKt under the name results.Results; each member hands on to the real one.
package results;

import kotlin.Result;
import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Result.exceptionOrNull on a boxed result value. */
    public static Throwable errorOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
