// Stand-in for Compose UI/foundation/material3/animation (app.node.ComposeNodeLambdas): members the callers use; layout, drawing and animation do nothing.
package app.node;

public interface ComposeNodeLambdas {
    app.node.NodeFactory Constructor = uistub.Stub.node(app.node.NodeFactory.class, 0);
    app.node.ComposeNodeSetter SetCompositeKeyHash = uistub.Stub.node(app.node.ComposeNodeSetter.class, 2);
    app.node.ComposeNodeSetter SetLocals = uistub.Stub.node(app.node.ComposeNodeSetter.class, 2);
    app.node.ComposeNodeSetter SetMeasurePolicy = uistub.Stub.node(app.node.ComposeNodeSetter.class, 3);
    app.node.ComposeNodeSetter SetModifier = uistub.Stub.node(app.node.ComposeNodeSetter.class, 1);
    app.node.NodeFactory constructor = uistub.Stub.node(app.node.NodeFactory.class, 0);
    app.node.NodeFactory factory = uistub.Stub.node(app.node.NodeFactory.class, 0);
    app.node.ComposeNodeSetter setCompositeKeyHash = uistub.Stub.node(app.node.ComposeNodeSetter.class, 2);
    app.node.ComposeNodeSetter setCompoundKeyHash = uistub.Stub.node(app.node.ComposeNodeSetter.class, 2);
    app.node.ComposeNodeSetter setLocalMap = uistub.Stub.node(app.node.ComposeNodeSetter.class, 2);
    app.node.ComposeNodeSetter setLocals = uistub.Stub.node(app.node.ComposeNodeSetter.class, 2);
    app.node.ComposeNodeSetter setMeasurePolicy = uistub.Stub.node(app.node.ComposeNodeSetter.class, 3);
    app.node.ComposeNodeSetter setModifier = uistub.Stub.node(app.node.ComposeNodeSetter.class, 1);
}
