// Stand-in for Compose UI/foundation/material3/animation (refresh.RefreshState): members the callers use; layout, drawing and animation do nothing.
package refresh;

public interface RefreshState {
    Object saver = null;
}
