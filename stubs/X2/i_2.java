// Stand-in for Haze's HazeEffectNode (X2.i_2): holds the values its drawers read; nothing is drawn.
package X2;

public class i_2 {
    /** Invalidation bits; 0 means nothing changed. */
    public int s;
    public long B;
    public long C;
    public long D;
    public androidcanvas.B_2 G;
    public Object K;
    public a_2 N;
    public Object O;

    /** Sets the drawer this node uses. */
    public void P0(a_2 drawer) {
        this.N = drawer;
    }
}
