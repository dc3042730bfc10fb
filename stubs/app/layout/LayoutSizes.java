// Stand-in for Compose UI/foundation/material3/animation (app.layout.LayoutSizes): members the callers use; layout, drawing and animation do nothing.
package app.layout;

public interface LayoutSizes {
}
