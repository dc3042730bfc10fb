// Stand-in for Compose UI/foundation/material3/animation (node.ComposeUiNodeOps): members the callers use; layout, drawing and animation do nothing.
package node;

public interface ComposeUiNodeOps {
    node.NodeFactory CONSTRUCTOR = uistub.Stub.node(node.NodeFactory.class, 0);
    node.NodeSetter SET_COMPOSITE_KEY_HASH = uistub.Stub.node(node.NodeSetter.class, 2);
    node.NodeSetter SET_MEASURE_POLICY = uistub.Stub.node(node.NodeSetter.class, 3);
    node.NodeSetter SET_MODIFIER = uistub.Stub.node(node.NodeSetter.class, 1);
    node.NodeSetter SET_RESOLVED_LOCALS = uistub.Stub.node(node.NodeSetter.class, 2);
}
