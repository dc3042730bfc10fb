package app.wallet.ui3;

import java.io.File;
import java.util.List;

public final class TempFileCleanup extends C3.j_2 implements J3.e_2 {
    public final UploadViewModel uploadSession;
    public final FileUploadQueue fileRemover;

    public TempFileCleanup(UploadViewModel uploadSession, FileUploadQueue fileRemover, A3.d_2 completion) {
        super(2, completion);
        this.uploadSession = uploadSession;
        this.fileRemover = fileRemover;
    }

    @Override
    public final Object g(Object o, Object o1) {
        V3.z_2 scope = (V3.z_2) o;
        TempFileCleanup cleanup = (TempFileCleanup) l((A3.d_2) o1, scope);
        w3.z_2 unit = w3.z_2.a;
        cleanup.o(unit);
        return unit;
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object o) {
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
            T.g0_2 pendingFiles = uploadSession.pendingFiles;
            Iterable value = (List) pendingFiles.getValue();
            if (value != null) {
                for (w3.j_2 pair : (Iterable<w3.j_2>) value) {
                    // Each pair holds the name in a and the File in b.
                    String name = (String) pair.a;
                    File file = (File) pair.b;
                    // If a removal throws, later files are not removed and the list is not
                    // cleared.
                    fileRemover.remove(file, name);
                }
                // Cleared only after every file is handed to the remover, so a later run does not
                // remove them again.
                pendingFiles.setValue(null);
            }
        }
        return w3.z_2.a;
    }
}
