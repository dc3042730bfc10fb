// Stand-in for Compose UI/foundation/material3/animation (app.modifier.ModifierCompanion): members the callers use; layout, drawing and animation do nothing.
package app.modifier;

public interface ModifierCompanion extends app.modifier.UiModifier, f0.o_2 {
    app.modifier.ModifierCompanion INSTANCE = uistub.Stub.of(app.modifier.ModifierCompanion.class);
}
