package app.upload;

import java.util.Collections;

/** Live progress of the running uploads (a list of app.upload2.UploadProgress), for the upload screen. */
public abstract class UploadProgressStore {
    static final kotlinx.coroutines.flow.MutableStateFlow progress = Y3.J_2.b(Collections.emptyList());
    public static final kotlinx.coroutines.flow.StateFlow state = kotlinx.coroutines.flow.FlowKt.asStateFlow(progress);
}
