package app.upload2;

/** Progress entries of the running uploads, one per intentId; writers replace the list by compare-and-set. */
public abstract class UploadProgressTracker {
    public static final kotlinx.coroutines.flow.MutableStateFlow entries =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
}
