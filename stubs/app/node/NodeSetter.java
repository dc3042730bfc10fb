// Stand-in for Compose UI/foundation/material3/animation (app.node.NodeSetter): members the callers use; layout, drawing and animation do nothing.
package app.node;

public interface NodeSetter {
}
