// Stand-in for Compose UI/foundation/material3/animation (l0.c_2): members the callers use; layout, drawing and animation do nothing.
package l0;

public class c_2 {
    public float a = 0f;
    public Object b;
    public Object c;
    public Object d;
    public static l0.c_2 e = null;
    public c_2(float p0, float p1, float p2, float p3) {}
    public Object c() { return null; }
}
