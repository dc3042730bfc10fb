// Stand-in for Compose UI/foundation/material3/animation (app.modifier.Placement): members the callers use; layout, drawing and animation do nothing.
package app.modifier;

public interface Placement {
    Object horizontalStart = null;
    Object verticalCenter = null;
}
