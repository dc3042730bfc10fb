// Stand-in for Compose UI/foundation/material3/animation (ui.BaseModifier): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface BaseModifier extends ui.UiModifier {
    ui.BaseModifier INSTANCE = uistub.Stub.of(ui.BaseModifier.class);
}
