// Stand-in for Compose UI/foundation/material3/animation (ui.UiModifier): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface UiModifier extends modifiers.Modifier, app.modifier.Modifier, f0.Modifier {
    default f0.r_2 c(Object p0) { return (f0.r_2) uistub.Mods.then(this, p0); }
    default f0.r_2 then(Object p0) { return (f0.r_2) uistub.Mods.then(this, p0); }
}
