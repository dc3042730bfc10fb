package app.upload2;

import K3.Intrinsics;
import app.share.CollectionsKt;

import java.util.List;

public abstract class PolicySorter {
    public static final Y3.U_2 policiesFlow;
    public static final Y3.D_2 policiesHolder;

    static {
        Y3.U_2 mutableStateFlow = Y3.J_2.b(x3.t_2.a);
        policiesFlow = mutableStateFlow;
        policiesHolder = new Y3.D_2(mutableStateFlow);
    }

    /**
     * Does the same as sortPolicies.
     */
    public static void sortAndPublish(DownloadStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        sortPolicies(store);
    }

    public static void sortPolicies(DownloadStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        Y3.U_2 flow = policiesFlow;
        SessionStore sessionStore = (SessionStore) store;
        List list;
        // The rows are read under SessionStore's lock, but sorting and publishing happen outside
        // it. Concurrent callers may publish in either order.
        synchronized (SessionStore.LOCK) {
            list = (List) sessionStore.rows.get();
        }
        List sorted = CollectionsKt.sortedWith(list, new ItemComparator(3));
        // Publish the sorted list to the flow.
        flow.k(null, sorted);
    }
}
