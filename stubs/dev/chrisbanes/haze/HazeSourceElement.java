// Stand-in for Haze's HazeSourceElement: marks content as a blur source; it adds nothing to the screen tree.
package dev.chrisbanes.haze;

public final class HazeSourceElement implements f0.r_2 {
    public final X2.o_2 state;
    public final float zIndex;
    public final Object key;

    public HazeSourceElement(X2.o_2 state, float zIndex, Object key) {
        this.state = state;
        this.zIndex = zIndex;
        this.key = key;
    }
}
