// Stands in for kotlin.ResultKt under the name result.ResultKt; each member hands on to the real one.
package result;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
