/*
 * Deletes one captured File and returns the Boolean from File.delete as the coroutine's result.
 */
package app.wallet.ui3;

import java.io.File;

public final class FileDeleteCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File $file;

    public FileDeleteCoroutine(File $file, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$file = $file;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p0;
        // g returns whatever o produces instead of a fixed unit, so the caller receives true or
        // false from the delete.
        return ((FileDeleteCoroutine) l((kotlin.coroutines.Continuation) p1, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        return new FileDeleteCoroutine($file, completion);
    }

    @Override
    public final Object o(Object $result) {
        w3.a_2.e($result);
        return $file.delete();
    }
}
