// Stand-in for Compose UI/foundation/material3/animation (nodes.NodeUpdater): members the callers use; layout, drawing and animation do nothing.
package nodes;

public interface NodeUpdater {
}
