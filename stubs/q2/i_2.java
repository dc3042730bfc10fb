// Stand-in for Compose animation's VectorizedFloatDecaySpec (q2.i_2): a the float decay spec, b/c/d value, velocity and target vectors made on first use; v(t, start, velocity) the velocity at t.
package q2;

public class i_2 {
    public final Object a;
    public Object b;
    public Object c;
    public Object d;

    public i_2(Object a) {
        this.a = a;
    }

    public u.q_2 v(long playTimeNanos, u.q_2 initialValue, u.q_2 initialVelocity) {
        return initialVelocity == null ? null : initialVelocity.c();
    }
}
