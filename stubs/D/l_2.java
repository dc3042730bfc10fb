// Stand-in for Compose foundation's latest-content lambda of a lazy list (D.l_2): hands back the newest content.
package D;

public class l_2 implements kotlin.jvm.functions.Function0<Object> {
    private final Object latest;

    public l_2(Object p0, int p1) {
        latest = p0;
    }

    @Override
    public Object invoke() {
        return ((androidx.compose.runtime.State<?>) latest).getValue();
    }
}
