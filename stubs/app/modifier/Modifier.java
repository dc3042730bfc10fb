// Stand-in for Compose UI/foundation/material3/animation (app.modifier.Modifier): members the callers use; layout, drawing and animation do nothing.
package app.modifier;

public interface Modifier extends app.modifier.UiModifier {
}
