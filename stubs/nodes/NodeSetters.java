// Stand-in for Compose UI/foundation/material3/animation (nodes.NodeSetters): members the callers use; layout, drawing and animation do nothing.
package nodes;

public interface NodeSetters {
    nodes.NodeFactory constructor = uistub.Stub.node(nodes.NodeFactory.class, 0);
    nodes.NodeUpdater setKeyHash = uistub.Stub.node(nodes.NodeUpdater.class, 2);
    Object setLocals = uistub.Stub.node(Object.class, 2);
    Object setMeasurePolicy = uistub.Stub.node(Object.class, 3);
    Object setModifier = uistub.Stub.node(Object.class, 1);
}
