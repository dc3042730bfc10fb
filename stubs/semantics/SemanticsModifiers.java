// Stand-in for Compose UI/foundation/material3/animation (semantics.SemanticsModifiers): members the callers use; layout, drawing and animation do nothing.
package semantics;

public interface SemanticsModifiers {
    static ui.UiModifier semantics(Object p0, boolean p1, Object p2) { return uistub.Stub.pass(ui.UiModifier.class, p0, p1, p2); }
}
