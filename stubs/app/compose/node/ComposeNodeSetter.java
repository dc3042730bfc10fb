// Stand-in for Compose UI/foundation/material3/animation (app.compose.node.ComposeNodeSetter): members the callers use; layout, drawing and animation do nothing.
package app.compose.node;

public interface ComposeNodeSetter {
}
