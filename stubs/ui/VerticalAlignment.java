// Stand-in for Compose UI/foundation/material3/animation (ui.VerticalAlignment): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface VerticalAlignment extends ui.VerticalAlign {
}
