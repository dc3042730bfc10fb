// Stand-in for Compose UI/foundation/material3/animation (nodes.NodeSetters): members the callers use; layout, drawing and animation do nothing.
package nodes;

public interface NodeSetters {
    nodes.NodeFactory constructor = uistub.Stub.of(nodes.NodeFactory.class);
    nodes.NodeUpdater setKeyHash = uistub.Stub.of(nodes.NodeUpdater.class);
    Object setLocals = null;
    Object setMeasurePolicy = null;
    Object setModifier = null;
}
