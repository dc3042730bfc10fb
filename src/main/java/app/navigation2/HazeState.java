package app.navigation2;

/** The shell's collapsing header state the screen transitions read: whether the header is expanded. */
public final class HazeState {
    public final T.Y_2 isExpanded;

    public HazeState(T.Y_2 isExpanded) {
        this.isExpanded = isExpanded;
    }
}
