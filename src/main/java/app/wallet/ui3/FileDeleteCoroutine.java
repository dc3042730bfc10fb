package app.wallet.ui3;

import java.io.File;

public final class FileDeleteCoroutine extends C3.j_2 implements J3.e_2 {
    public final File $file;

    public FileDeleteCoroutine(File $file, A3.d_2 $completion) {
        this.$file = $file;
        super(2, $completion);
    }

    @Override
    public final Object g(Object p0, Object p1) {
        V3.z_2 scope = (V3.z_2) p0;
        return ((FileDeleteCoroutine) l((A3.d_2) p1, scope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object value) {
        return new FileDeleteCoroutine($file, completion);
    }

    @Override
    public final Object o(Object $result) {
        w3.a_2.e($result);
        // Returns File.delete's Boolean, which is false when nothing was removed. Nothing here
        // looks at it.
        return $file.delete();
    }
}
