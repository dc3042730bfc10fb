// Stands in for kotlin.ResultKt under the name app.lang.ResultKt; each member hands on to the real one.
package app.lang;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
