// Stand-in for Haze's effect drawer (X2.a_2): draws the haze behind a node; nothing is drawn here.
package X2;

public interface a_2 {
    void a(E0.L_2 drawScope);

    void b();
}
