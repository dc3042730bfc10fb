// Stand-in for Compose UI/foundation/material3/animation (node.ComposeNodeCompanion): members the callers use; layout, drawing and animation do nothing.
package node;

public interface ComposeNodeCompanion {
    Object INSTANCE = null;
    Object companion = null;
    node.NodeFactory constructor = uistub.Stub.of(node.NodeFactory.class);
    Object i = null;
    Object instance = null;
    node.ComposeNodeSetter setKeyHash = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setLocalMap = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setMeasurePolicy = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setModifier = uistub.Stub.of(node.ComposeNodeSetter.class);
}
