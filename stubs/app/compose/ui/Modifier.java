// Stand-in for Compose UI/foundation/material3/animation (app.compose.ui.Modifier): members the callers use; layout, drawing and animation do nothing.
package app.compose.ui;

public interface Modifier extends ui.UiModifier, ui.Modifier, modifier.Modifier, app.ui.Modifier, f0.Modifier {
}
