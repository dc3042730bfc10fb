/*
 * Coroutine body that shares picked files from the stored context through app.share.B_2.T. g
 * builds a fresh instance bound to the given continuation through l and runs o on it with Unit; o
 * chooses between the dates list and the fallbackDates value and passes the result on.
 */
package app.wallet.ui3;

import android.content.Context;

import java.util.List;

public final class DatesNotifier extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final T.Y_2 dates;
    public final T.Y_2 fallbackDates;

    public DatesNotifier(Context context, T.Y_2 dates, T.Y_2 fallbackDates, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.dates = dates;
        this.fallbackDates = fallbackDates;
    }

    @Override
    public final Object g(Object receiver, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) receiver;
        DatesNotifier notifier = (DatesNotifier) l((kotlin.coroutines.Continuation) continuation, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        notifier.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        T.Y_2 dates = this.dates;
        T.Y_2 fallbackDates = this.fallbackDates;
        return new DatesNotifier(context, dates, fallbackDates, completion);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        float thinButtonWidth = UploadScreenKt.ThinButtonWidth;
        // dates is read twice, once for the emptiness test and once as the value; fallbackDates is
        // read, and cast to PickedFile, only when that list is empty.
        T.T0_2 dates = this.dates;
        // Uses the single fallback entry when nothing has been selected
        List selected = !((List) dates.getValue()).isEmpty() ? (List) dates.getValue() : x3.m_2.Q((PickedFile) fallbackDates.getValue());
        app.share.B_2.T(context, selected);
        return w3.z_2.a;
    }
}
