// Stand-in for Compose UI/foundation/material3/animation (node.NodeOps): members the callers use; layout, drawing and animation do nothing.
package node;

public interface NodeOps {
    node.NodeFactory constructor = uistub.Stub.node(node.NodeFactory.class, 0);
    node.NodeSetter setCompositeKeyHash = uistub.Stub.node(node.NodeSetter.class, 2);
    node.NodeSetter setCompositionLocals = uistub.Stub.node(node.NodeSetter.class, 2);
    node.NodeSetter setMeasurePolicy = uistub.Stub.node(node.NodeSetter.class, 3);
    node.NodeSetter setModifier = uistub.Stub.node(node.NodeSetter.class, 1);
}
