// Stand-in for Compose UI/foundation/material3/animation (ui.ApkUpdateAction): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface ApkUpdateAction {
    default Object ordinal() { return null; }
}
