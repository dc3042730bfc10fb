// Stand-in for Compose animation's Animation (u.g_2): a() infinite?, b(t) value at play time t, c() duration in ns, d() converter, e() target, f(t) velocity vector; g(t) finished at t.
package u;

public interface g_2 {
    boolean a();

    Object b(long playTimeNanos);

    long c();

    y0_2 d();

    Object e();

    q_2 f(long playTimeNanos);

    default boolean g(long playTimeNanos) {
        return playTimeNanos >= c();
    }
}
