// Stand-in for Compose UI/foundation/material3/animation (ui.BiasAlignment): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface BiasAlignment {
}
