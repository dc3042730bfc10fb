// Stands in for kotlin.ResultKt under the name results.ResultKt; each member hands on to the real one.
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
