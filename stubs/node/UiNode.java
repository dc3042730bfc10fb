// Stand-in for Compose UI/foundation/material3/animation (node.UiNode): members the callers use; layout, drawing and animation do nothing.
package node;

public interface UiNode {
    Object COMPANION = new Object();
}
