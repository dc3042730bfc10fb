// Stand-in for Compose UI/foundation/material3/animation (refresh.PullToRefresh): members the callers use; layout, drawing and animation do nothing.
package refresh;

public interface PullToRefresh {
}
