// Stand-in for Compose UI/foundation/material3/animation (app.compose.node.ComposeNodeLambdas): members the callers use; layout, drawing and animation do nothing.
package app.compose.node;

public interface ComposeNodeLambdas {
    app.compose.node.NodeFactory constructor = uistub.Stub.node(app.compose.node.NodeFactory.class, 0);
    app.compose.node.ComposeNodeSetter setCompositeKeyHash = uistub.Stub.node(app.compose.node.ComposeNodeSetter.class, 2);
    app.compose.node.ComposeNodeSetter setCompositionLocalMap = uistub.Stub.node(app.compose.node.ComposeNodeSetter.class, 2);
    app.compose.node.ComposeNodeSetter setCompositionLocals = uistub.Stub.node(app.compose.node.ComposeNodeSetter.class, 2);
    app.compose.node.ComposeNodeSetter setMeasurePolicy = uistub.Stub.node(app.compose.node.ComposeNodeSetter.class, 3);
    app.compose.node.ComposeNodeSetter setModifier = uistub.Stub.node(app.compose.node.ComposeNodeSetter.class, 1);
}
