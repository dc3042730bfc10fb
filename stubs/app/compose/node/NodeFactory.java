// Stand-in for Compose UI/foundation/material3/animation (app.compose.node.NodeFactory): members the callers use; layout, drawing and animation do nothing.
package app.compose.node;

public interface NodeFactory {
}
