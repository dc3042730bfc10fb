// Stand-in for shrunk top-level helpers: the PickVisualMediaRequest builder (androidx.activity) and Kotlin's closeFinally.
package q2;

import java.io.Closeable;

public final class f_2 {
    private f_2() {
    }

    /** PickVisualMediaRequest(mediaType). */
    public static f.i_2 e(g.f_2 mediaType) {
        f.i_2 request = new f.i_2();
        request.a = mediaType;
        return request;
    }

    /** kotlin.io.closeFinally: closes, keeping an earlier failure as the one thrown. */
    public static void s(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                f_2.<RuntimeException>sneaky(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    // Rethrows a checked failure unchanged, as Kotlin does.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneaky(Throwable t) throws E {
        throw (E) t;
    }
}
