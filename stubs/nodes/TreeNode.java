// Stand-in for Compose UI/foundation/material3/animation (nodes.TreeNode): members the callers use; layout, drawing and animation do nothing.
package nodes;

public interface TreeNode {
    /** Nodes of the stand-in tree count as attached while anyone holds them. */
    default boolean isAttached() { return true; }
}
