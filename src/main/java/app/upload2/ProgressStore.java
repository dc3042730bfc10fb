/*
 * Process-wide store of upload progress: progressState holds a list of UploadProgress, starting
 * empty, and progress is its read-only view for collectors. removeIntent drops each entry with a
 * matching intentId, retrying its compare-and-set so concurrent writers are not overwritten.
 */
package app.upload2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;

public abstract class ProgressStore {
    public static final MutableStateFlow progressState;
    public static final StateFlow progress;

    static {
        MutableStateFlow initialState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        progressState = initialState;
        progress = kotlinx.coroutines.flow.FlowKt.asStateFlow(initialState);
    }

    public static void removeIntent(String intentId) {
        MutableStateFlow state;
        Object current;
        ArrayList remaining;
        // Retries until the filtered list replaces an unchanged value.
        do {
            state = progressState;
            current = state.getValue();
            Iterable iterable = (List) current;
            // A fresh list is built on each pass instead of editing the current one, which
            // collectors may still hold.
            remaining = new ArrayList();
            for (Object item : iterable) {
                if (!Intrinsics.areEqual(((UploadProgress) item).intentId, intentId)) {
                    remaining.add(item);
                }
            }
        } while (!state.compareAndSet(current, remaining));
    }
}
