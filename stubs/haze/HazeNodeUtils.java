// Stand-in for Haze's HazeState helpers that the haze/ drawers call: no background tint, and nothing ever needs redrawing.
package haze;

public final class HazeNodeUtils {
    private HazeNodeUtils() {}

    /** The background tint as a packed colour; 16L is Color.Unspecified, so none is drawn. */
    public static long tintOf(X2.o_2 state) {
        return 16L;
    }

    /** Whether the state's areas changed since the last draw; nothing is drawn here. */
    public static boolean needsUpdate(X2.o_2 state) {
        return false;
    }
}
