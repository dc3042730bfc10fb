/*
 * Wraps a file upload as a no-argument callback. When invoked, it hands the file and its
 * destination path to the upload queue, then clears the shared state holder, returning Unit as a
 * Kotlin lambda must.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.wallet.operation.MutableStateHolder;
import java.io.File;

public final class FileOperationAction implements Function0 {
    public final MutableStateHolder state;
    public final File file;
    public final String path;
    public final FileUploadQueue queue;
    /**
     * Selects the switch branch in invoke. Every value, known or not, takes the same
     * enqueue-then-clear path.
     */
    public final int type;

    public FileOperationAction(FileUploadQueue fileStore, String path, File file, MutableStateHolder showSettings, int type) {
        this.type = type;
        this.queue = fileStore;
        this.path = path;
        this.file = file;
        this.state = showSettings;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                FileUploadQueue fileUploadQueue = this.queue;
                String path = this.path;
                fileUploadQueue.enqueueFile(this.file, path);
                // The holder is cleared only after enqueueFile returns, so if enqueueing throws,
                // the holder keeps its old value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                FileUploadQueue fileUploadQueue = this.queue;
                String path = this.path;
                fileUploadQueue.enqueueFile(this.file, path);
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
