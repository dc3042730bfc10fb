// Stand-in for Compose UI/foundation/material3/animation (modifiers.VerticalAlignment): members the callers use; layout, drawing and animation do nothing.
package modifiers;

public interface VerticalAlignment {
}
