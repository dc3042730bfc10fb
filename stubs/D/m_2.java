// Stand-in for Compose foundation's lazy list item-provider lambda (D.m_2): collects the items of the newest content.
package D;

public class m_2 implements kotlin.jvm.functions.Function0<Object> {
    private final Object content;

    public m_2(Object p0, Object p1, Object p2, int p3) {
        content = p0;
    }

    @Override
    public Object invoke() {
        return uistub.LazyItems.of(((androidx.compose.runtime.State<?>) content).getValue());
    }
}
