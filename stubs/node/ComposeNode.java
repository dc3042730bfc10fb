// Stand-in for Compose UI/foundation/material3/animation (node.ComposeNode): members the callers use; layout, drawing and animation do nothing.
package node;

public interface ComposeNode {
    Object companion = new Object();
}
