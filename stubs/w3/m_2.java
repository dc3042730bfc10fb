// Stands in for kotlin.Result under its short name: a boxed result value, and the shortened helper of Result.exceptionOrNull.
package w3;

import kotlin.Result;

public final class m_2 {
    /** The boxed value, as a resumed continuation hands back a Result (a value or a Result.Failure). */
    public final Object value;

    public m_2(Object value) {
        this.value = value;
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
