// Stand-in for Compose UI/foundation/material3/animation (draw.DrawModifiers): members the callers use; layout, drawing and animation do nothing.
package draw;

public interface DrawModifiers {
    static f0.r_2 alpha(Object p0, float p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
}
