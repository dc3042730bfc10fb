// Stand-in for Compose UI/foundation/material3/animation (node.NodeSetters): members the callers use; layout, drawing and animation do nothing.
package node;

public interface NodeSetters {
    node.NodeFactory factory = uistub.Stub.of(node.NodeFactory.class);
    node.NodeSetter setKeyHash = uistub.Stub.of(node.NodeSetter.class);
    node.NodeSetter setLocals = uistub.Stub.of(node.NodeSetter.class);
    node.NodeSetter setMeasurePolicy = uistub.Stub.of(node.NodeSetter.class);
    node.NodeSetter setModifier = uistub.Stub.of(node.NodeSetter.class);
}
