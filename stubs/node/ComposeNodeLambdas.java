// Stand-in for Compose UI/foundation/material3/animation (node.ComposeNodeLambdas): members the callers use; layout, drawing and animation do nothing.
package node;

public interface ComposeNodeLambdas {
    node.NodeFactory CONSTRUCTOR = uistub.Stub.of(node.NodeFactory.class);
    node.NodeFactory Constructor = uistub.Stub.of(node.NodeFactory.class);
    node.ComposeNodeSetter SET_COMPOSITE_KEY_HASH = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter SET_COMPOSITION_LOCAL_MAP = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter SET_MEASURE_POLICY = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter SET_MODIFIER = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter SetCompositeKeyHash = uistub.Stub.of(node.ComposeNodeSetter.class);
    Object SetCompositionLocalMap = null;
    Object SetMeasurePolicy = null;
    Object SetModifier = null;
    node.NodeFactory b = uistub.Stub.of(node.NodeFactory.class);
    node.ComposeNodeSetter compositionLocalSetter = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.NodeFactory constructor = uistub.Stub.of(node.NodeFactory.class);
    node.ComposeNodeSetter d = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter e = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter f = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.NodeFactory factory = uistub.Stub.of(node.NodeFactory.class);
    node.ComposeNodeSetter g = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter keyHashSetter = uistub.Stub.of(node.ComposeNodeSetter.class);
    Object localMapSetter = null;
    node.ComposeNodeSetter measurePolicySetter = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter modifierSetter = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.NodeFactory nodeConstructor = uistub.Stub.of(node.NodeFactory.class);
    node.NodeFactory nodeFactory = uistub.Stub.of(node.NodeFactory.class);
    node.ComposeNodeSetter resetSetter = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setCompositeKey = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setCompositeKeyHash = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setCompositionLocalMap = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setCompositionLocals = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setKeyHash = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setLocalMap = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setLocals = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setMeasurePolicy = uistub.Stub.of(node.ComposeNodeSetter.class);
    node.ComposeNodeSetter setModifier = uistub.Stub.of(node.ComposeNodeSetter.class);
}
