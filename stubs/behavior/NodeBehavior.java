// Stand-in for Compose UI/foundation/material3/animation (behavior.NodeBehavior): members the callers use; layout, drawing and animation do nothing.
package behavior;

public interface NodeBehavior {
}
