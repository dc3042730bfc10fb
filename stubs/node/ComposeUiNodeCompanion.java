// Stand-in for Compose UI/foundation/material3/animation (node.ComposeUiNodeCompanion): members the callers use; layout, drawing and animation do nothing.
package node;

public interface ComposeUiNodeCompanion {
    Object constructor = null;
    Object setCompositeKeyHash = null;
    node.NodeSetter setCompositionLocalMap = uistub.Stub.of(node.NodeSetter.class);
    Object setMeasurePolicy = null;
    Object setModifier = null;
}
