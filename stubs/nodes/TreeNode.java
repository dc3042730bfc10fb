// Stand-in for Compose UI/foundation/material3/animation (nodes.TreeNode): members the callers use; layout, drawing and animation do nothing.
package nodes;

public interface TreeNode {
    default Object isAttached() { return null; }
}
