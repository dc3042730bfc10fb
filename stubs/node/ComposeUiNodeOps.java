// Stand-in for Compose UI/foundation/material3/animation (node.ComposeUiNodeOps): members the callers use; layout, drawing and animation do nothing.
package node;

public interface ComposeUiNodeOps {
    node.NodeFactory CONSTRUCTOR = uistub.Stub.of(node.NodeFactory.class);
    node.NodeSetter SET_COMPOSITE_KEY_HASH = uistub.Stub.of(node.NodeSetter.class);
    node.NodeSetter SET_MEASURE_POLICY = uistub.Stub.of(node.NodeSetter.class);
    node.NodeSetter SET_MODIFIER = uistub.Stub.of(node.NodeSetter.class);
    node.NodeSetter SET_RESOLVED_LOCALS = uistub.Stub.of(node.NodeSetter.class);
}
