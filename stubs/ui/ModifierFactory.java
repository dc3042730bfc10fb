// Stand-in for Compose UI/foundation/material3/animation (ui.ModifierFactory): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface ModifierFactory {
    static ui.Modifier materialize(Object p0, Object p1) { return uistub.Stub.pass(ui.Modifier.class, p0, p1); }
}
