package H1;

/**
 * A composition local's default (compositionLocalOf { .. }), by id. 7 is haze's LocalHazeStyle:
 * the unspecified style, so a hazeChild without its own style falls back to its haze's.
 */
public final class a_2 implements kotlin.jvm.functions.Function0 {
    public final int id;

    public a_2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return haze.HazeStyle.UNSPECIFIED;
    }
}
