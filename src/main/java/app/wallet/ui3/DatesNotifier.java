package app.wallet.ui3;

import android.content.Context;

import java.util.List;

/**
 * Coroutine body that passes the chosen files, or the single fallback file, on with the stored
 * context.
 */
public final class DatesNotifier extends C3.j_2 implements J3.e_2 {
    public final Context context;
    public final T.Y_2 dates;
    public final T.Y_2 fallbackDates;

    public DatesNotifier(Context context, T.Y_2 dates, T.Y_2 fallbackDates, A3.d_2 completion) {
        this.context = context;
        this.dates = dates;
        this.fallbackDates = fallbackDates;
        super(2, completion);
    }

    @Override
    public final Object g(Object receiver, Object continuation) {
        V3.z_2 scope = (V3.z_2) receiver;
        DatesNotifier notifier = (DatesNotifier) l((A3.d_2) continuation, scope);
        w3.z_2 unit = w3.z_2.a;
        notifier.o(unit);
        return unit;
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object value) {
        T.Y_2 dates = this.dates;
        T.Y_2 fallbackDates = this.fallbackDates;
        // Each start gets a fresh instance that carries over the same context and state holders.
        return new DatesNotifier(context, dates, fallbackDates, completion);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        float thinButtonWidth = UploadScreenKt.ThinButtonWidth;
        T.T0_2 dates = this.dates;
        // Uses the single fallback entry when nothing has been selected
        List selected = !((List) dates.getValue()).isEmpty() ? (List) dates.getValue() : x3.m_2.Q((PickedFile) fallbackDates.getValue());
        app.share.B_2.T(context, selected);
        return w3.z_2.a;
    }
}
