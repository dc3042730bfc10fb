// Stand-in for Compose UI/foundation/material3/animation (refresh.RefreshStates): members the callers use; layout, drawing and animation do nothing.
package refresh;

public interface RefreshStates {
    Object initializer = null;
}
