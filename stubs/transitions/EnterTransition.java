// Stand-in for Compose UI/foundation/material3/animation (transitions.EnterTransition): members the callers use; layout, drawing and animation do nothing.
package transitions;

public interface EnterTransition {
}
