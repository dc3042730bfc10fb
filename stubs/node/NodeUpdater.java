// Stand-in for Compose UI/foundation/material3/animation (node.NodeUpdater): members the callers use; layout, drawing and animation do nothing.
package node;

public interface NodeUpdater {
}
