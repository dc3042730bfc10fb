// Stand-in for Compose UI/foundation/material3/animation (semantics.SemanticsModifier): members the callers use; layout, drawing and animation do nothing.
package semantics;

public interface SemanticsModifier {
    static ui.Modifier semantics(Object p0, boolean p1, Object p2) { return uistub.Stub.pass(ui.Modifier.class, p0, p1, p2); }
}
