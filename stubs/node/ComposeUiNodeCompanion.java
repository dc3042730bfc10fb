// Stand-in for Compose UI/foundation/material3/animation (node.ComposeUiNodeCompanion): members the callers use; layout, drawing and animation do nothing.
package node;

public interface ComposeUiNodeCompanion {
    node.NodeFactory constructor = uistub.Stub.node(node.NodeFactory.class, 0);
    node.NodeSetter setCompositeKeyHash = uistub.Stub.node(node.NodeSetter.class, 2);
    node.NodeSetter setCompositionLocalMap = uistub.Stub.node(node.NodeSetter.class, 2);
    node.NodeSetter setMeasurePolicy = uistub.Stub.node(node.NodeSetter.class, 3);
    node.NodeSetter setModifier = uistub.Stub.node(node.NodeSetter.class, 1);
}
