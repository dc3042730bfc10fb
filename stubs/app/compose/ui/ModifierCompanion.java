// Stand-in for Compose UI/foundation/material3/animation (app.compose.ui.ModifierCompanion): members the callers use; layout, drawing and animation do nothing.
package app.compose.ui;

public interface ModifierCompanion extends app.compose.ui.Modifier {
    app.compose.ui.ModifierCompanion INSTANCE = uistub.Stub.of(app.compose.ui.ModifierCompanion.class);
    app.compose.ui.ModifierCompanion instance = uistub.Stub.of(app.compose.ui.ModifierCompanion.class);
}
