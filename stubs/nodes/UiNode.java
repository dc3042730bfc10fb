// Stand-in for Compose UI/foundation/material3/animation (nodes.UiNode): members the callers use; layout, drawing and animation do nothing.
package nodes;

public interface UiNode {
    Object companion = new Object();
}
