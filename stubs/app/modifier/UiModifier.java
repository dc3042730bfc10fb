// Stand-in for Compose UI/foundation/material3/animation (app.modifier.UiModifier): members the callers use; layout, drawing and animation do nothing.
package app.modifier;

public interface UiModifier {
    default f0.r_2 then(Object p0) { return (f0.r_2) uistub.Mods.then(this, p0); }
}
