// Stand-in for Compose UI/foundation/material3/animation (ui.ComposedModifier): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface ComposedModifier {
    static f0.r_2 materialize(Object p0, Object p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
}
