/*
 * Keeps the latest draft focus request in one shared MutableStateFlow and exposes it read-only as
 * draftEvents. publishDraft replaces the value with a new UploadFocusRequest. clearDraft empties
 * the flow only while it still holds a request for the given draftId.
 */
package app.upload2;

public abstract class DraftFocus {
    public static final kotlinx.coroutines.flow.MutableStateFlow draftState = Y3.J_2.b(null);
    public static final kotlinx.coroutines.flow.StateFlow draftEvents = kotlinx.coroutines.flow.FlowKt.asStateFlow(DraftFocus.draftState);

    public static void clearDraft(String draftId) {
        K3.k_2.e(draftId, "draftId");
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = DraftFocus.draftState;
        UploadFocusRequest event = (UploadFocusRequest) stateFlow.getValue();
        if (event != null && K3.k_2.a(event.draftId, draftId)) {
            // compareAndSet clears only the exact request read above, so a request another caller
            // published after that read stays in place.
            stateFlow.compareAndSet(event, null);
        }
    }

    public static void publishDraft(long fileSize, long createdAtMillis, String draftId, String fileName) {
        K3.k_2.e(draftId, "draftId");
        K3.k_2.e(fileName, "fileName");
        if (S3.o_2.z0(draftId)) return;
        UploadFocusRequest event = new UploadFocusRequest(fileSize, createdAtMillis, draftId, fileName);
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = DraftFocus.draftState;
        stateFlow.getClass();
        // StateFlow drops a value equal to the current one, so publishing identical details twice
        // notifies collectors once.
        stateFlow.setValue(event);
    }
}
