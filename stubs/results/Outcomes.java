// Stands in for kotlin.ResultKt under the name results.Outcomes; each member hands on to the real one.
package results;

import kotlin.ResultKt;

public final class Outcomes {
    private Outcomes() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
