package haze;

import K3.k_2;

import java.util.ArrayList;

public abstract class HazeObjectPool {
    /**
     * Shared pool; obtain takes elements from the front of its list.
     */
    public static final K3.y pool = new K3.y(1, false);

    // Takes the first pooled instance, or creates a new one when the pool is empty.
    public static final m0.f_2 obtain(K3.y objectPool) {
        k_2.e(objectPool, "<this>");
        ArrayList arrayList = objectPool.a;
        // remove(0) shifts every remaining element, so each take costs time linear in the pool
        // size.
        m0.f_2 pop = (m0.f_2) (!arrayList.isEmpty() ? arrayList.remove(0) : null);
        if (pop == null) {
            pop = androidcanvas.J_2.g();
        }
        return pop;
    }
}
