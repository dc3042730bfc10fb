// Stand-in for Compose foundation's item-provider property reference (D.k_2): reads the provider state's value.
package D;

public class k_2 implements Q3.c_2, kotlin.jvm.functions.Function0<Object> {
    private final Object state;

    public k_2(int p0, int p1, Object p2, Object p3, String p4, String p5) {
        state = p3;
    }

    @Override
    public Object invoke() {
        return ((androidx.compose.runtime.State<?>) state).getValue();
    }
}
