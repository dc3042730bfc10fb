// Stand-in for what Haze's pre-draw updater refreshes: a HazeState or a tree of updaters.
package modifier;

public interface UpdateTarget {
}
