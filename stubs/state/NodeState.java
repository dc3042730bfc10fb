// Stand-in for Compose UI/foundation/material3/animation (state.NodeState): the state a modifier node holds; layout, drawing and animation do nothing.
package state;

public class NodeState {
}
