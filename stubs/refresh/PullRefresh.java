// Stand-in for Compose UI/foundation/material3/animation (refresh.PullRefresh): members the callers use; layout, drawing and animation do nothing.
package refresh;

public interface PullRefresh {
    float threshold = 0f;
}
