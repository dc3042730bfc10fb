// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.animation.a_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.animation;

public interface a_2 {
    /** AnimatedContent(targetState, modifier, transitionSpec, alignment, label, contentKey, content): shows the content for the current state. */
    static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9) {
        if (p6 instanceof kotlin.jvm.functions.Function4) {
            ((kotlin.jvm.functions.Function4) p6).invoke(Scope.INSTANCE, p0, p7, 0);
        }
    }

    /** The one content scope, under both names the content lambdas cast to. */
    final class Scope implements app.animation.AnimatedContentScope, animation.AnimatedContentScope, t.j_2 {
        static final Scope INSTANCE = new Scope();
    }
    static t.z_2 d(Object p0, Object p1) { return uistub.Stub.pass(t.z_2.class, p0, p1); }
}
