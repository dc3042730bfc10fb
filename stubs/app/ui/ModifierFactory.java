// Stand-in for Compose UI/foundation/material3/animation (app.ui.ModifierFactory): members the callers use; layout, drawing and animation do nothing.
package app.ui;

public interface ModifierFactory {
    static app.ui.Modifier materialize(Object p0, Object p1) { return uistub.Stub.pass(app.ui.Modifier.class, p0, p1); }
}
