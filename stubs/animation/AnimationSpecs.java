// Stand-in for Compose UI/foundation/material3/animation (animation.AnimationSpecs): fadeIn/fadeOut under their Java name (the int is the default-argument mask); a tween (Kotlin TweenSpec) is also of this type.
package animation;

public interface AnimationSpecs {
    static EnterAnimation fadeIn(Object animationSpec, int mask) { return androidx.compose.animation.AnimationsStandIn.fadeIn(null, 0f); }
    static ExitAnimation fadeOut(Object animationSpec, int mask) { return androidx.compose.animation.AnimationsStandIn.fadeOut(null, 0f); }
}
