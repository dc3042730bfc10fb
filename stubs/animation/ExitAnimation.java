// Stand-in for Compose UI/foundation/material3/animation (animation.ExitAnimation): the Java name of an exit transition; the Kotlin androidx.compose.animation.ExitTransition implements it.
package animation;

public interface ExitAnimation {
    ExitAnimation NONE = androidx.compose.animation.ExitTransition.None;
}
