// Stands in for the shortened helper of kotlin.Result.exceptionOrNull on a boxed result value.
package w3;

import kotlin.Result;

public final class m_2 {
    private m_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
