// Stand-in for Compose UI/foundation/material3/animation (ui.ModifierCompanion): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface ModifierCompanion extends ui.Modifier {
    ui.ModifierCompanion INSTANCE = uistub.Stub.of(ui.ModifierCompanion.class);
    ui.ModifierCompanion instance = uistub.Stub.of(ui.ModifierCompanion.class);
}
