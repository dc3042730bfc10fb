package app.wallet.ui3;

import java.io.File;
import java.util.List;

public final class TempFileCleanup extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UploadViewModel uploadSession;
    public final FileUploadQueue fileRemover;

    public TempFileCleanup(UploadViewModel uploadSession, FileUploadQueue fileRemover, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.uploadSession = uploadSession;
        this.fileRemover = fileRemover;
    }

    @Override
    public final Object g(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        TempFileCleanup cleanup = (TempFileCleanup) l((kotlin.coroutines.Continuation) o1, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cleanup.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object o) {
        return new TempFileCleanup(uploadSession, fileRemover, completion);
    }

    /**
     * A null session or a null pending list does nothing; the state is then left untouched.
     */
    @Override
    public final Object o(Object o) {
        w3.a_2.e(o);
        UploadViewModel uploadSession = this.uploadSession;
        if (uploadSession != null) {
            T.g0_2 pendingFiles = uploadSession.lastResult;
            Iterable value = (List) pendingFiles.getValue();
            if (value != null) {
                for (kotlin.Pair pair : (Iterable<kotlin.Pair>) value) {
                    // Each pair holds the name in a and the File in b.
                    String name = (String) pair.getFirst();
                    File file = (File) pair.getSecond();
                    // If a removal throws, later files are not removed and the list is not
                    // cleared.
                    fileRemover.enqueueFile(file, name);
                }
                // Cleared only after every file is handed to the remover, so a later run does not
                // remove them again.
                pendingFiles.setValue(null);
            }
        }
        return w3.z_2.a;
    }
}
