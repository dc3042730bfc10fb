// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.animation.b_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.animation;

public interface b_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content): as AnimatedVisibilityKt, the content is there while visible. */
    static void b(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content, Object composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, (androidx.compose.runtime.Composer) composer, changed, 0);
    }
    /** AnimatedVisibility in another form (same arguments): the content is there while visible. */
    static void d(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content, Object composer, int changed) {
        b(visible, modifier, enter, exit, label, content, composer, changed);
    }
    static void c(boolean p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7, int p8) { b(p0, p1, p2, p3, p4, p5, p6, p7); }
}
