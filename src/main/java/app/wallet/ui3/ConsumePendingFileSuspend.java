package app.wallet.ui3;

import java.io.File;

/**
 * Moves the upload's pending file info into result once, then clears it at the source.
 */
public final class ConsumePendingFileSuspend extends C3.j_2 implements J3.e_2 {
    public final UploadViewModel source;
    public final T.Y_2 result;

    public ConsumePendingFileSuspend(UploadViewModel source, T.Y_2 result, A3.d_2 completion) {
        this.source = source;
        this.result = result;
        super(2, completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V3.z_2 scope = (V3.z_2) p1;
        ConsumePendingFileSuspend suspend = (ConsumePendingFileSuspend) l((A3.d_2) p2, scope);
        w3.z_2 unit = w3.z_2.a;
        suspend.o(unit);
        return unit;
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object receiver) {
        return new ConsumePendingFileSuspend(source, result, completion);
    }

    @Override
    public final Object o(Object value) {
        w3.a_2.e(value);
        UploadViewModel upload = source;
        // A null upload view model or no pending info leaves result untouched.
        if (upload != null) {
            w3.j_2 info = upload.getFileInfo();
            if (info != null) {
                // These casts fail if the pending pair does not hold a String and a File.
                String name = (String) info.a;
                File file = (File) info.b;
                w3.j_2 pair = new w3.j_2(name, file);
                // result is published before the source is cleared, so a second run finds no info
                // and does nothing.
                result.setValue(pair);
                upload.setFileInfo(null);
            }
        }
        return w3.z_2.a;
    }
}
