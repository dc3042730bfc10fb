// Stands in for kotlin.ResultKt under the name results.Failures; each member hands on to the real one.
package results;

import kotlin.ResultKt;

public final class Failures {
    private Failures() {
    }

    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
