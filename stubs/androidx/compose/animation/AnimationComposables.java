// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.animation.AnimationComposables): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.animation;

public interface AnimationComposables {
    /** AnimatedContent under this name: hands on to a_2.a. */
    static void animatedContent(Object targetState, Object modifier, Object transitionSpec, Object alignment, Object label, Object contentKey, Object content, Object composer, int changed, int defaults) {
        a_2.a(targetState, modifier, transitionSpec, alignment, label, contentKey, content, composer, changed, defaults);
    }
}
