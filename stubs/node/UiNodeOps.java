// Stand-in for Compose UI/foundation/material3/animation (node.UiNodeOps): members the callers use; layout, drawing and animation do nothing.
package node;

public interface UiNodeOps {
    node.NodeFactory factory = uistub.Stub.of(node.NodeFactory.class);
    node.NodeUpdater setCompositeKeyHash = uistub.Stub.of(node.NodeUpdater.class);
    Object setLocalMap = null;
    Object setMeasurePolicy = null;
    Object setModifier = null;
}
