// Stand-in for Compose UI/foundation/material3/animation (app.compose.semantics.SemanticsModifier): members the callers use; layout, drawing and animation do nothing.
package app.compose.semantics;

public interface SemanticsModifier {
    static Object semantics(Object p0, boolean p1, Object p2) { return null; }
}
