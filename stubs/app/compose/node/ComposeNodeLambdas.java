// Stand-in for Compose UI/foundation/material3/animation (app.compose.node.ComposeNodeLambdas): members the callers use; layout, drawing and animation do nothing.
package app.compose.node;

public interface ComposeNodeLambdas {
    app.compose.node.NodeFactory constructor = uistub.Stub.of(app.compose.node.NodeFactory.class);
    app.compose.node.ComposeNodeSetter setCompositeKeyHash = uistub.Stub.of(app.compose.node.ComposeNodeSetter.class);
    app.compose.node.ComposeNodeSetter setCompositionLocalMap = uistub.Stub.of(app.compose.node.ComposeNodeSetter.class);
    app.compose.node.ComposeNodeSetter setCompositionLocals = uistub.Stub.of(app.compose.node.ComposeNodeSetter.class);
    app.compose.node.ComposeNodeSetter setMeasurePolicy = uistub.Stub.of(app.compose.node.ComposeNodeSetter.class);
    app.compose.node.ComposeNodeSetter setModifier = uistub.Stub.of(app.compose.node.ComposeNodeSetter.class);
}
