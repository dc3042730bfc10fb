// Stand-in for Compose UI/foundation/material3/animation (animation.EnterAnimation): the Java name of an enter transition; the Kotlin androidx.compose.animation.EnterTransition extends it, so values pass both ways.
package animation;

public class EnterAnimation extends t.M_2 implements transitions.EnterTransition {
    public static animation.EnterAnimation NONE = androidx.compose.animation.EnterTransition.None;
    /** The transition's parts (names or TransitionParts), kept for printing. */
    protected final java.util.List<Object> parts = new java.util.ArrayList<>();
    public EnterAnimation(Object p0) {
        super(p0);
        if (p0 instanceof java.util.List) parts.addAll((java.util.List<?>) p0); else if (p0 != null) parts.add(p0);
    }
    public animation.EnterAnimation plus(Object p0) {
        java.util.List<Object> all = new java.util.ArrayList<>(parts);
        if (p0 instanceof EnterAnimation) all.addAll(((EnterAnimation) p0).parts);
        return new androidx.compose.animation.EnterTransition(all);
    }
    @Override public t.M_2 a(t.M_2 other) { return plus(other); }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        for (Object p : parts) b.append(b.length() == 0 ? "" : "+").append(p);
        return b.toString();
    }
}
