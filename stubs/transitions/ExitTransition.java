// Stand-in for Compose UI/foundation/material3/animation (transitions.ExitTransition): one more name of an exit transition; the Kotlin androidx.compose.animation.ExitTransition extends it.
package transitions;

public class ExitTransition extends t.N_2 {
    public ExitTransition(Object p0) { super(p0); }
    public Object plus(Object p0) { return a(p0 instanceof t.N_2 ? (t.N_2) p0 : this); }
}
