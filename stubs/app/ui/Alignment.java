// Stand-in for Compose UI/foundation/material3/animation (app.ui.Alignment): members the callers use; layout, drawing and animation do nothing.
package app.ui;

public interface Alignment {
    Object centerVertically = null;
    Object start = null;
}
