// Stand-in for Compose animation's DecayAnimationSpec (u.t_2): a the float decay spec it wraps.
package u;

public class t_2 {
    public final Object a;

    public t_2(Object a) {
        this.a = a;
    }
}
