// Stands in for the shortened merged facade of kotlin.ResultKt and kotlin.LazyKt; each member hands on to the real one.
package w3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** ResultKt.createFailure: the boxed failure a continuation resumes with. */
    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Lazy c(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy d(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
