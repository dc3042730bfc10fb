// Stands in for kotlin.ResultKt under the name core.Results; each member hands on to the real one.
package core;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
