// Stand-in for Compose UI/foundation/material3/animation (ui.ComposedModifier): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface ComposedModifier {
    default Object materialize(Object p0, Object p1) { return null; }
}
