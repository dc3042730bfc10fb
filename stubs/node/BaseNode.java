// Stand-in for Compose UI/foundation/material3/animation (node.BaseNode): members the callers use; layout, drawing and animation do nothing.
package node;

public class BaseNode {
}
