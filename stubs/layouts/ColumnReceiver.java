// Stand-in for Compose UI/foundation/material3/animation (layouts.ColumnReceiver): members the callers use; layout, drawing and animation do nothing.
package layouts;

public interface ColumnReceiver {
}
