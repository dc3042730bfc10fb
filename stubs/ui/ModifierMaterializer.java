// Stand-in for Compose UI/foundation/material3/animation (ui.ModifierMaterializer): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface ModifierMaterializer {
    static ui.UiModifier materialize(Object p0, Object p1) { return uistub.Stub.pass(ui.UiModifier.class, p0, p1); }
}
