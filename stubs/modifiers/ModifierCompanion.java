// Stand-in for Compose UI/foundation/material3/animation (modifiers.ModifierCompanion): members the callers use; layout, drawing and animation do nothing.
package modifiers;

public interface ModifierCompanion {
    modifiers.ModifierCompanion a = uistub.Stub.of(modifiers.ModifierCompanion.class);
}
