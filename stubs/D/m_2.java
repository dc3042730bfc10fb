// Stand-in for Compose UI/foundation/material3/animation (D.m_2): members the callers use; layout, drawing and animation do nothing.
package D;

public class m_2 {
    public m_2(Object p0, Object p1, Object p2, int p3) {}
}
