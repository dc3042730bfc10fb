// Stand-in for Compose UI/foundation/material3/animation (node.ComposeNodeCompanion): members the callers use; layout, drawing and animation do nothing.
package node;

public interface ComposeNodeCompanion {
    Object INSTANCE = new Object();
    Object companion = new Object();
    node.NodeFactory constructor = uistub.Stub.node(node.NodeFactory.class, 0);
    Object i = new Object();
    Object instance = new Object();
    node.ComposeNodeSetter setKeyHash = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter setLocalMap = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter setMeasurePolicy = uistub.Stub.node(node.ComposeNodeSetter.class, 3);
    node.ComposeNodeSetter setModifier = uistub.Stub.node(node.ComposeNodeSetter.class, 1);
}
