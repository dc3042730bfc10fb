// Stand-in for Compose UI/foundation/material3/animation (modifiers.Modifier): members the callers use; layout, drawing and animation do nothing.
package modifiers;

public interface Modifier {
}
