/*
 * Coroutine body that saves a text string to a new .txt file under the text-intent folder of the
 * app cache and returns that File. g builds a fresh instance through l and runs o on it. Text
 * whose encoded size exceeds 131072 bytes is rejected before anything is written.
 */
package app.wallet.ui3;

import android.app.Application;

import java.io.File;
import java.util.UUID;

public final class TextIntentFileWriter extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Application $app;
    public final String $text;

    public TextIntentFileWriter(Application application, String text, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$app = application;
        this.$text = text;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((TextIntentFileWriter) l((kotlin.coroutines.Continuation) obj2, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        // The continuation passed to l binds the new instance; its second argument is ignored.
        return new TextIntentFileWriter(this.$app, this.$text, continuation);
    }

    @Override
    public final Object o(Object obj) {
        try {
            w3.a_2.e(obj);
            File dir = new File(this.$app.getCacheDir(), "text-intent");
            dir.mkdirs();
            // A random UUID per call gives each write its own file name, so two calls never target
            // the same file.
            File file = new File(dir, "text-" + UUID.randomUUID() + ".txt");
            String text = this.$text;
            // The charset is S3.a_2.a, and the size check below applies to these encoded bytes.
            byte[] bytes = text.getBytes(S3.a_2.a);
            K3.k_2.d(bytes, "getBytes(...)");
            // The limit counts encoded bytes, not characters: 131072 bytes passes and 131073
            // fails, so multi-byte characters reach the limit with fewer characters.
            if (bytes.length > 131072) {
                throw new core.TextTooLongException("text intent is 131072-limited");
            }
            H3.d_2.i0(file, bytes);
            return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that this override cannot declare
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
