// Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState (u.C_2): animation does nothing, so the value stays where it starts.
package u;

public class C_2 {
    /** The animated value as a state (field d, as the callers read it). */
    public final T.Y_2 d;

    public C_2(Object initial) {
        d = new T.Y_2(initial);
    }
}
