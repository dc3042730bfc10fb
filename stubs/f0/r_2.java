// Stand-in for Compose UI/foundation/material3/animation (f0.r_2): members the callers use; layout, drawing and animation do nothing.
package f0;

public interface r_2 extends modifier.Modifier, f0.Modifier, ui.Modifier, androidx.compose.ui.Modifier, ui.UiModifier, ui.EmptyModifier, ui.BaseModifier, app.ui.Modifier, app.modifier.Modifier, app.modifier.EmptyModifier, app.modifier.UiModifier, app.compose.ui.Modifier, modifiers.Modifier {
    /** then(...) keeps the chain one type, so its data reach the node the modifier is given to. */
    default f0.r_2 then(androidx.compose.ui.Modifier other) { return (f0.r_2) uistub.Mods.then(this, other); }
}
