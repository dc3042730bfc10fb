// Stand-in for Compose UI/foundation/material3/animation (ui.EmptyModifier): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface EmptyModifier {
    ui.EmptyModifier INSTANCE = uistub.Stub.of(ui.EmptyModifier.class);
    ui.EmptyModifier instance = uistub.Stub.of(ui.EmptyModifier.class);
}
