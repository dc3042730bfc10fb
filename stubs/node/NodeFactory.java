// Stand-in for Compose UI/foundation/material3/animation (node.NodeFactory): members the callers use; layout, drawing and animation do nothing.
package node;

public interface NodeFactory {
}
