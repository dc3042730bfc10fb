// Stand-in for Compose UI/foundation/material3/animation (node.NodeSetters): members the callers use; layout, drawing and animation do nothing.
package node;

public interface NodeSetters {
    node.NodeFactory factory = uistub.Stub.node(node.NodeFactory.class, 0);
    node.NodeSetter setKeyHash = uistub.Stub.node(node.NodeSetter.class, 2);
    node.NodeSetter setLocals = uistub.Stub.node(node.NodeSetter.class, 2);
    node.NodeSetter setMeasurePolicy = uistub.Stub.node(node.NodeSetter.class, 3);
    node.NodeSetter setModifier = uistub.Stub.node(node.NodeSetter.class, 1);
}
