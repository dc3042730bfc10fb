// Stand-in for Compose UI/foundation/material3/animation (ui.VerticalAlign): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface VerticalAlign {
}
