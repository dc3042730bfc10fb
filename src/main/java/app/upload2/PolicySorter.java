/*
 * Keeps a shared, observable, sorted list of the repository's sessions. A MutableStateFlow created
 * once, when the class loads, holds the latest list, and policiesHolder exposes it read-only. Each
 * sort reads the sessions under DownloadRepository.LOCK, sorts them outside the lock and replaces
 * the flow's value.
 */
package app.upload2;

import K3.Intrinsics;
import app.share.CollectionsKt;

import java.util.List;

public abstract class PolicySorter {
    public static final kotlinx.coroutines.flow.MutableStateFlow policiesFlow;
    public static final kotlinx.coroutines.flow.StateFlow policiesHolder;

    static {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = Y3.J_2.b(x3.t_2.a);
        policiesFlow = mutableStateFlow;
        policiesHolder = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
    }

    /**
     * Delegates unchanged to sortPolicies.
     */
    public static void sortAndPublish(DownloadRepository store) {
        Intrinsics.checkNotNullParameter(store, "store");
        sortPolicies(store);
    }

    public static void sortPolicies(DownloadRepository store) {
        Intrinsics.checkNotNullParameter(store, "store");
        kotlinx.coroutines.flow.MutableStateFlow flow = policiesFlow;
        DownloadRepository sessionStore = store;
        List list;
        // Only the read holds the lock; sorting runs after the lock is released.
        synchronized (DownloadRepository.LOCK) {
            list = sessionStore.getSessions();
        }
        // An ItemComparator with selector 3 decides the order.
        List sorted = CollectionsKt.sortedWith(list, new ItemComparator(3));
        // Publish the sorted list to the flow.
        flow.setValue(sorted);
    }
}
