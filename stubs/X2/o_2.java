// Stand-in for Haze's HazeState (X2.o_2): blur only draws, so the state just keeps whether blur is on.
package X2;

public final class o_2 {
    public final boolean blurEnabled;

    public o_2(boolean blurEnabled) {
        this.blurEnabled = blurEnabled;
    }
}
