/*
 * Takes a pending file from an UploadViewModel at most once and publishes it into a state holder.
 * g runs the body o on a copy made by l. o copies the name and File pair into result, then clears
 * the view model's file info, so a later run finds nothing.
 */
package app.wallet.ui3;

import java.io.File;

public final class ConsumePendingFileSuspend extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UploadViewModel source;
    public final T.Y_2 result;

    public ConsumePendingFileSuspend(UploadViewModel source, T.Y_2 result, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.source = source;
        this.result = result;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        ConsumePendingFileSuspend suspend = (ConsumePendingFileSuspend) l((kotlin.coroutines.Continuation) p2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        suspend.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object receiver) {
        return new ConsumePendingFileSuspend(source, result, completion);
    }

    @Override
    public final Object o(Object value) {
        w3.a_2.e(value);
        UploadViewModel upload = source;
        // A null view model or null file info leaves result untouched.
        if (upload != null) {
            kotlin.Pair info = upload.getFileInfo();
            if (info != null) {
                String name = (String) info.getFirst();
                File file = (File) info.getSecond();
                kotlin.Pair pair = new kotlin.Pair(name, file);
                result.setValue(pair);
                // Clearing happens only after result is set, so the pair is published before the
                // source drops it.
                upload.setFileInfo(null);
            }
        }
        return w3.z_2.a;
    }
}
