// Stand-in for Compose UI/foundation/material3/animation (app.compose.ui.Alignment): members the callers use; layout, drawing and animation do nothing.
package app.compose.ui;

public interface Alignment {
    Object start = null;
}
