// Stand-in for the Haze effect node that owns an area filter; the filter reads nothing from it.
package haze;

public final class HazeCoordinator {
}
