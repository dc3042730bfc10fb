/*
 * Adapts a ConnectivityManager to the n2.e_2 interface. Method a returns a Y3.c_2 built from an
 * m2.f_2 that holds the given constraints and this controller, while b and c decide from a work
 * spec. b calls c and throws whenever c is true, so b only ever returns false.
 */
package selbetro;

import android.net.ConnectivityManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;

public final class NetworkRequestConstraintController implements n2.e_2 {
    public final ConnectivityManager connectivityManager;
    public final long creationTime;

    public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
        // This value is captured once, at construction, from m2.l_2.b.
        long j = m2.l_2.b;
        this.connectivityManager = connectivityManager;
        this.creationTime = j;
    }

    @Override
    public final Y3.c_2 a(h2.d_2 constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        m2.f_2 continuation = new m2.f_2(constraints, this, null);
        return new Y3.c_2(continuation, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    @Override
    public final boolean b(q2.o_2 workSpec) {
        if (c(workSpec)) {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return false;
    }

    @Override
    public final boolean c(q2.o_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // Returns true exactly when workSpec.j.a() is non-null. A null workSpec fails the
        // parameter check first, including when it is reached through b.
        return workSpec.j.a() != null;
    }
}
