// Stand-in for Compose UI/foundation/material3/animation (a1.a_2): members the callers use; layout, drawing and animation do nothing.
package a1;

public class a_2 {
    public float a;
    public a_2(float p0) { a = p0; }
}
