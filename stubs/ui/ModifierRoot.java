// Stand-in for Compose UI/foundation/material3/animation (ui.ModifierRoot): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface ModifierRoot {
    ui.ModifierRoot INSTANCE = uistub.Stub.of(ui.ModifierRoot.class);
}
