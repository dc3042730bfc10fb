// Stand-in for Compose UI/foundation/material3/animation (ui.LifecycleCallback): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface LifecycleCallback {
}
