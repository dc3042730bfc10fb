// Stand-in for Compose UI/foundation/material3/animation (f0.r_2): members the callers use; layout, drawing and animation do nothing.
package f0;

public interface r_2 extends modifier.Modifier, f0.Modifier, ui.Modifier, androidx.compose.ui.Modifier, ui.UiModifier, ui.EmptyModifier, ui.BaseModifier, app.ui.Modifier, app.modifier.Modifier, app.modifier.EmptyModifier, app.modifier.UiModifier, app.compose.ui.Modifier, modifiers.Modifier {
}
