package app.wallet.ui3;

import java.io.File;

/**
 * Moves a pending file pick from the view model into state so it is consumed once.
 */
public final class UploadTaskSaver extends C3.j_2 implements J3.e_2 {
    public final T.Y_2 state;
    public final UploadViewModel uploadTask;


    @Override
    public final Object g(Object obj, Object obj2) {
        return ((UploadTaskSaver) l((A3.d_2) obj2, (V3.z_2) obj)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object obj) {
        return new UploadTaskSaver(this.uploadTask, this.state, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.j_2 pair;
        w3.a_2.e(obj);
        UploadViewModel uploadTask = this.uploadTask;
        // A null view model or null fileInfo leaves the state untouched. Clearing fileInfo
        // afterwards makes a second run a no-op.
        if (uploadTask != null && (pair = uploadTask.getFileInfo()) != null) {
            w3.j_2 fileInfo = new w3.j_2((String) pair.a, (File) pair.b);
            this.state.setValue(fileInfo);
            uploadTask.setFileInfo(null);
        }
        return w3.z_2.a;
    }

    public UploadTaskSaver(UploadViewModel uploadViewModel, T.Y_2 mutableStateHolder, A3.d_2 continuation) {
        super(2, continuation);
        uploadTask = uploadViewModel;
        state = mutableStateHolder;
    }
}
