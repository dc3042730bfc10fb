// Stand-in for Compose UI/foundation/material3/animation (app.node.NodeSetters): members the callers use; layout, drawing and animation do nothing.
package app.node;

public interface NodeSetters {
    app.node.NodeFactory nodeFactory = uistub.Stub.node(app.node.NodeFactory.class, 0);
    app.node.NodeSetter setCompositeKeyHash = uistub.Stub.node(app.node.NodeSetter.class, 2);
    app.node.NodeSetter setLocalMap = uistub.Stub.node(app.node.NodeSetter.class, 2);
    app.node.NodeSetter setMeasurePolicy = uistub.Stub.node(app.node.NodeSetter.class, 3);
    app.node.NodeSetter setModifier = uistub.Stub.node(app.node.NodeSetter.class, 1);
}
