// Stand-in for Compose UI/foundation/material3/animation (app.node.ComposeNodeLambdas): members the callers use; layout, drawing and animation do nothing.
package app.node;

public interface ComposeNodeLambdas {
    app.node.NodeFactory constructor = uistub.Stub.of(app.node.NodeFactory.class);
    app.node.NodeFactory factory = uistub.Stub.of(app.node.NodeFactory.class);
    app.node.ComposeNodeSetter setCompositeKeyHash = uistub.Stub.of(app.node.ComposeNodeSetter.class);
    app.node.ComposeNodeSetter setCompoundKeyHash = uistub.Stub.of(app.node.ComposeNodeSetter.class);
    app.node.ComposeNodeSetter setLocalMap = uistub.Stub.of(app.node.ComposeNodeSetter.class);
    app.node.ComposeNodeSetter setLocals = uistub.Stub.of(app.node.ComposeNodeSetter.class);
    app.node.ComposeNodeSetter setMeasurePolicy = uistub.Stub.of(app.node.ComposeNodeSetter.class);
    app.node.ComposeNodeSetter setModifier = uistub.Stub.of(app.node.ComposeNodeSetter.class);
}
