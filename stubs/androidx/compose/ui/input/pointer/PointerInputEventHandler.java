// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.ui.input.pointer.PointerInputEventHandler): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
}
