// Stand-in for Compose UI/foundation/material3/animation (node.UiNodeOps): members the callers use; layout, drawing and animation do nothing.
package node;

public interface UiNodeOps {
    node.NodeFactory factory = uistub.Stub.node(node.NodeFactory.class, 0);
    node.NodeUpdater setCompositeKeyHash = uistub.Stub.node(node.NodeUpdater.class, 2);
    Object setLocalMap = uistub.Stub.node(Object.class, 2);
    Object setMeasurePolicy = uistub.Stub.node(Object.class, 3);
    Object setModifier = uistub.Stub.node(Object.class, 1);
}
