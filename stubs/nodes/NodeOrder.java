// Stand-in for Compose UI/foundation/material3/animation (nodes.NodeOrder): members the callers use; layout, drawing and animation do nothing.
package nodes;

public interface NodeOrder {
    Object comparator = null;
}
