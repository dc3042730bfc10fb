// Stand-in for Compose UI/foundation/material3/animation (node.NodeOps): members the callers use; layout, drawing and animation do nothing.
package node;

public interface NodeOps {
    node.NodeFactory constructor = uistub.Stub.of(node.NodeFactory.class);
    node.NodeSetter setCompositeKeyHash = uistub.Stub.of(node.NodeSetter.class);
    node.NodeSetter setCompositionLocals = uistub.Stub.of(node.NodeSetter.class);
    node.NodeSetter setMeasurePolicy = uistub.Stub.of(node.NodeSetter.class);
    node.NodeSetter setModifier = uistub.Stub.of(node.NodeSetter.class);
}
