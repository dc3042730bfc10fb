// Stands in for kotlin.ResultKt under the name w3.ResultKt; hands on to the real one.
package w3;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
