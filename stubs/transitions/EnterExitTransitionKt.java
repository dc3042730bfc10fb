// Stand-in for Compose UI/foundation/material3/animation (transitions.EnterExitTransitionKt): members the callers use; layout, drawing and animation do nothing.
package transitions;

public interface EnterExitTransitionKt {
    /** fadeIn(animationSpec): a fade that is not animated here. */
    static EnterTransition fadeIn(Object animationSpec, int defaults) { return new EnterTransition() {}; }

    /** fadeOut(animationSpec): a fade that is not animated here. */
    static ExitTransition fadeOut(Object animationSpec, int defaults) { return new ExitTransition(null); }
}
