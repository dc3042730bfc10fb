// Stand-in for Compose UI/foundation/material3/animation (nodes.NodeFactory): members the callers use; layout, drawing and animation do nothing.
package nodes;

public interface NodeFactory {
}
