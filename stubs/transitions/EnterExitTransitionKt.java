// Stand-in for Compose UI/foundation/material3/animation (transitions.EnterExitTransitionKt): members the callers use; layout, drawing and animation do nothing.
package transitions;

public interface EnterExitTransitionKt {
}
