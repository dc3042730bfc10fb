// Stand-in for Compose UI/foundation/material3/animation (node.ComposeNodeLambdas): members the callers use; layout, drawing and animation do nothing.
package node;

/**
 * Many of these fields are aliases for the same few ComposeUiNode companion members: the node
 * constructor and the key-hash, composition-local, measure-policy and modifier setters. Each alias
 * is built by its own Stub.node call.
 */
public interface ComposeNodeLambdas {
    node.NodeFactory CONSTRUCTOR = uistub.Stub.node(node.NodeFactory.class, 0);
    node.NodeFactory Constructor = uistub.Stub.node(node.NodeFactory.class, 0);
    node.ComposeNodeSetter SET_COMPOSITE_KEY_HASH = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter SET_COMPOSITION_LOCAL_MAP = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter SET_MEASURE_POLICY = uistub.Stub.node(node.ComposeNodeSetter.class, 3);
    node.ComposeNodeSetter SET_MODIFIER = uistub.Stub.node(node.ComposeNodeSetter.class, 1);
    node.ComposeNodeSetter SetCompositeKeyHash = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    Object SetCompositionLocalMap = uistub.Stub.node(Object.class, 2);
    Object SetMeasurePolicy = uistub.Stub.node(Object.class, 3);
    Object SetModifier = uistub.Stub.node(Object.class, 1);
    node.NodeFactory b = uistub.Stub.node(node.NodeFactory.class, 0);
    node.ComposeNodeSetter compositionLocalSetter = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.NodeFactory constructor = uistub.Stub.node(node.NodeFactory.class, 0);
    node.ComposeNodeSetter d = uistub.Stub.node(node.ComposeNodeSetter.class, 1);
    node.ComposeNodeSetter e = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter f = uistub.Stub.node(node.ComposeNodeSetter.class, 3);
    node.NodeFactory factory = uistub.Stub.node(node.NodeFactory.class, 0);
    node.ComposeNodeSetter g = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter keyHashSetter = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    Object localMapSetter = uistub.Stub.node(Object.class, 2);
    node.ComposeNodeSetter measurePolicySetter = uistub.Stub.node(node.ComposeNodeSetter.class, 3);
    node.ComposeNodeSetter modifierSetter = uistub.Stub.node(node.ComposeNodeSetter.class, 1);
    node.NodeFactory nodeConstructor = uistub.Stub.node(node.NodeFactory.class, 0);
    node.NodeFactory nodeFactory = uistub.Stub.node(node.NodeFactory.class, 0);
    node.ComposeNodeSetter resetSetter = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter setCompositeKey = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter setCompositeKeyHash = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter setCompositionLocalMap = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter setCompositionLocals = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter setKeyHash = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter setLocalMap = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter setLocals = uistub.Stub.node(node.ComposeNodeSetter.class, 2);
    node.ComposeNodeSetter setMeasurePolicy = uistub.Stub.node(node.ComposeNodeSetter.class, 3);
    node.ComposeNodeSetter setModifier = uistub.Stub.node(node.ComposeNodeSetter.class, 1);
}
