/*
 * Sets the visible-month state to the month that contains the selected date. g creates a copy
 * through l and runs o, but returns kotlin.Unit.INSTANCE itself and discards o's result.
 */
package app.wallet.ui3;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;

public final class LoadYearMonth extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LocalDate $selected;
    public final T.Y_2 $visibleMonth;

    public LoadYearMonth(LocalDate selected, T.Y_2 visibleMonth, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$selected = selected;
        this.$visibleMonth = visibleMonth;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        LoadYearMonth loadYearMonth = (LoadYearMonth) l((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadYearMonth.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LoadYearMonth(this.$selected, this.$visibleMonth, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        YearMonth ym = YearMonth.from(this.$selected);
        ZoneId zoneId = CalendarKt.ZONE;
        // Only the year and month of $selected are kept, so every day of the same month writes an
        // equal value.
        this.$visibleMonth.setValue(ym);
        return w3.z_2.a;
    }
}
