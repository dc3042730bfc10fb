// Stand-in for Compose UI/foundation/material3/animation (app.ui.ModifierCompanion): members the callers use; layout, drawing and animation do nothing.
package app.ui;

public interface ModifierCompanion {
    app.ui.ModifierCompanion INSTANCE = uistub.Stub.of(app.ui.ModifierCompanion.class);
}
