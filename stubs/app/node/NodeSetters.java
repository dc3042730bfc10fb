// Stand-in for Compose UI/foundation/material3/animation (app.node.NodeSetters): members the callers use; layout, drawing and animation do nothing.
package app.node;

public interface NodeSetters {
    app.node.NodeFactory nodeFactory = uistub.Stub.of(app.node.NodeFactory.class);
    app.node.NodeSetter setCompositeKeyHash = uistub.Stub.of(app.node.NodeSetter.class);
    app.node.NodeSetter setLocalMap = uistub.Stub.of(app.node.NodeSetter.class);
    app.node.NodeSetter setMeasurePolicy = uistub.Stub.of(app.node.NodeSetter.class);
    app.node.NodeSetter setModifier = uistub.Stub.of(app.node.NodeSetter.class);
}
