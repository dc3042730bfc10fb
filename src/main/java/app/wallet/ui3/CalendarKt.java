/*
 * Builds a date picker tied to one time zone. MonthGrid keeps the visible month as remembered
 * state and draws a header with back and forward MonthArrowButtons around a year-month title, then
 * a Monday-first weekday row, then one row per week of day cells; days before tomorrow are
 * disabled, and a tapped day is wrapped with onPick in a NavActionTask as the click action.
 * DatePickerDialog places content built from its arguments inside CommonWidgets.AppDialog. The
 * epoch helpers convert seconds to dates in ZONE and choose an end-of-day default. Each composable
 * ends by storing a lambda with its own arguments in the composer's scope so it can be run again.
 */
package app.wallet.ui3;

import app.util2.CommonUtils;
import app.navigation2.StateCallback;
import components.CommonWidgets;
import app.navigation.NavActionTask;
import theme.AppColors;
import theme.AppTypography;
import theme.Dimens;
import theme.IconSizes;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.List;

public abstract class CalendarKt {
    /**
     * Every conversion here uses this zone instead of the device default, so today, the selected
     * day and end-of-day values all agree.
     */
    public static final ZoneId ZONE;

    static {
        // Resolved once at class load; ZoneId.of throws for an unknown id, which would fail class
        // initialization.
        ZoneId zoneId = ZoneId.of("Asia/Shanghai");
        K3.k_2.d(zoneId, "of(...)");
        ZONE = zoneId;
    }

    /**
     * selectedEpoch is whole epoch seconds read as a date in ZONE; changed carries two-bit slots
     * at bits 1-2, 4-5 and 7-8 for selectedEpoch, onPick and modifier.
     */
    public static final void MonthGrid(final long selectedEpoch, final kotlin.jvm.functions.Function1 onPick, final f0.r_2 modifier, T.o_2 composer, final int changed) {
        composer.X(-1452419382);
        int dirty;
        // Each slot still zero in changed is filled by asking the composer about that argument:
        // the upper bit (4, 32 or 256) when it answers true, the lower bit (2, 16 or 128)
        // otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(selectedEpoch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onPick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // Mask 147 tests bit 0 and the lower bit of each slot; the body is skipped only when the
        // result is 146 and composer.B() agrees. All three lower bits give 2|16|128 = 146, while a
        // changed onPick gives 2|32|128 = 162, and 162 & 147 = 130, so the grid is drawn again.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.R();
        } else {
            ZoneId zoneId = ZONE;
            // Tomorrow is the first selectable day; the selected date comes from the same zone so
            // it can be compared directly with each cell's date.
            LocalDate today = LocalDate.now(zoneId);
            LocalDate tomorrow = today.plusDays(1L);
            LocalDate selectedDate = Instant.ofEpochSecond(selectedEpoch).atZone(zoneId).toLocalDate();
            composer.W(2094207248);
            // The visible month lives in a composer slot: only when the slot holds the empty
            // marker T.k_2.a is a new state built from the selected date's month and written back,
            // so arrow navigation survives later passes.
            Object monthValue = composer.L();
            Object empty = T.k_2.a;
            if (monthValue == empty) {
                monthValue = T.b_2.v(YearMonth.from(selectedDate));
                composer.g0(monthValue);
            }
            T.Y_2 visibleMonth = (T.Y_2) monthValue;
            composer.p(false);
            composer.W(2094211135);
            // The effect object, holding the selected date and the month state, is rebuilt when
            // composer.i reports selectedDate as changed or the slot is empty, then passed with
            // selectedDate to T.b_2.f.
            boolean dateChanged = composer.i(selectedDate);
            Object effectValue = composer.L();
            if (dateChanged || effectValue == empty) {
                effectValue = new LoadYearMonth(selectedDate, visibleMonth, null);
                composer.g0(effectValue);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
            composer.p(false);
            T.b_2.f(effect, composer, selectedDate);
            f0.r_2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnHash = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnModifier = f0.a_2.d(composer, fillModifier);
            E0.k_2.i.getClass();
            E0.i_2 constructor = E0.j_2.b;
            // Layout nodes follow a fixed sequence: start, create through the constructor while
            // composer.O is set or reuse otherwise, then set measure policy, locals, hash and
            // modifier; every row and box below repeats this order.
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, columnPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, columnLocals);
            E0.h_2 setHash = E0.j_2.g;
            // The hash setter runs only when inserting or when the stored value differs from the
            // current group hash.
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(columnHash))) {
                s0.E_2.i(columnHash, composer, columnHash, setHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, columnModifier);
            f0.o_2 baseModifier = f0.o_2.a;
            f0.r_2 headerFill = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            f0.i_2 centerVertically = f0.c_2.l;
            B.c_2 horizontalStart = B.k_2.a;
            B.t0_2 headerPolicy = B.r0_2.a(horizontalStart, centerVertically, composer, 48);
            int headerHash = composer.P;
            T.j0_2 headerLocals = composer.m();
            f0.r_2 headerModifier = f0.a_2.d(composer, headerFill);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, headerPolicy);
            T.b_2.A(setLocals, composer, headerLocals);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(headerHash))) {
                s0.E_2.i(headerHash, composer, headerHash, setHash);
            }
            T.b_2.A(setModifier, composer, headerModifier);
            // Going back is allowed only while the visible month is after the current month; when
            // they are equal compareTo returns 0 and the back arrow is disabled.
            boolean canGoBack = ((YearMonth) visibleMonth.getValue()).compareTo(YearMonth.from(today)) > 0;
            composer.W(563755733);
            Object previousValue = composer.L();
            // Both arrow callbacks capture only the remembered month state, whose identity stays
            // fixed, so each is built once and then reused from its slot.
            if (previousValue == empty) {
                previousValue = new StateCallback(visibleMonth, 17);
                composer.g0(previousValue);
            }
            kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) previousValue;
            composer.p(false);
            // Mask 390 presets the slots for previous (6) and onClick (384), so MonthArrowButton
            // compares only enabled; the forward call passes 438, which also presets enabled (48)
            // since it is constant.
            MonthArrowButton(true, canGoBack, onPrevious, composer, 390);
            // Year and month number are re-read from the month state on every pass and inserted
            // into the localized pattern.
            String format = CommonUtils.formatText("{0}年{1}月", ((YearMonth) visibleMonth.getValue()).getYear(), ((YearMonth) visibleMonth.getValue()).getMonthValue());
            P0.N_2 titleStyle = AppTypography.titleStyle;
            long primaryColor = AppColors.current().textPrimary;
            P.p1_2.b(format, B.u0_2.a(1.0F), primaryColor, 0L, null, null, null, 0L, null, new a1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65016);
            composer.W(563767032);
            Object nextValue = composer.L();
            if (nextValue == empty) {
                nextValue = new StateCallback(visibleMonth, 18);
                composer.g0(nextValue);
            }
            kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) nextValue;
            composer.p(false);
            MonthArrowButton(false, true, onNext, composer, 438);
            // Closes the header row before the weekday row starts.
            composer.p(true);
            f0.r_2 weekdayFill = outline.a_2.b(baseModifier, Dimens.spacing, composer, baseModifier, 1.0F);
            f0.i_2 top = f0.c_2.k;
            B.t0_2 weekdayPolicy = B.r0_2.a(horizontalStart, top, composer, 0);
            int weekdayHash = composer.P;
            T.j0_2 weekdayLocals = composer.m();
            f0.r_2 weekdayModifier = f0.a_2.d(composer, weekdayFill);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, weekdayPolicy);
            T.b_2.A(setLocals, composer, weekdayLocals);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(weekdayHash))) {
                s0.E_2.i(weekdayHash, composer, weekdayHash, setHash);
            }
            T.b_2.A(setModifier, composer, weekdayModifier);
            composer.W(563774019);
            // Labels run Monday to Sunday so each column lines up with the Monday-first blank
            // count computed for the grid.
            for (String weekday : (List<String>) x3.m_2.P(new String[]{CommonUtils.localize("周一"), CommonUtils.localize("周二"), CommonUtils.localize("周三"), CommonUtils.localize("周四"), CommonUtils.localize("周五"), CommonUtils.localize("周六"), CommonUtils.localize("周日")})) {
                P0.N_2 captionStyle = AppTypography.captionStyle;
                long secondaryColor = AppColors.current().textSecondary;
                P.p1_2.b(weekday, B.u0_2.a(1.0F), secondaryColor, 0L, null, null, null, 0L, null, new a1.k_2(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 1572864, 65016);
            }
            composer.p(false);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, Dimens.spacing));
            // Number of empty cells before the first day, with weeks starting on Monday
            int leadingBlanks = ((YearMonth) visibleMonth.getValue()).atDay(1).getDayOfWeek().getValue() - 1;
            int lengthOfMonth = ((YearMonth) visibleMonth.getValue()).lengthOfMonth();
            // Rows are the ceiling of blanks plus days over 7: a 31-day month starting on Sunday
            // has 6 blanks and (6 + 31 + 6) / 7 = 6 rows, while a 28-day month starting on Monday
            // needs (0 + 28 + 6) / 7 = 4.
            int weeks = ((leadingBlanks + lengthOfMonth) + 6) / 7;
            composer.W(231469190);
            for (int week = 0; week < weeks; week++) {
                f0.r_2 rowFill = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
                B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, top, composer, 0);
                int rowHash = composer.P;
                T.j0_2 rowLocals = composer.m();
                f0.r_2 rowModifier = f0.a_2.d(composer, rowFill);
                E0.k_2.i.getClass();
                E0.i_2 rowConstructor = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(rowConstructor);
                } else {
                    composer.j0();
                }
                T.b_2.A(E0.j_2.f, composer, rowPolicy);
                T.b_2.A(E0.j_2.e, composer, rowLocals);
                E0.h_2 rowSetHash = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(rowHash))) {
                    s0.E_2.i(rowHash, composer, rowHash, rowSetHash);
                }
                T.b_2.A(E0.j_2.d, composer, rowModifier);
                composer.W(410397053);
                for (int column = 0; column < 7; column++) {
                    // Cells are numbered row by row and day is 1-based after the blanks: with 2
                    // blanks, cells 0 and 1 are fillers and cell 2 shows day 1. Cells past
                    // lengthOfMonth in the last row are fillers too, built with the same modifier
                    // as a day cell so columns stay aligned.
                    int cell = (week * 7) + column;
                    int day = (cell - leadingBlanks) + 1;
                    if (cell < leadingBlanks || day > lengthOfMonth) {
                        composer.W(243607155);
                        B.r_2.a(androidx.compose.foundation.layout.a_2.d(B.u0_2.a(1.0F)), composer, 0);
                        composer.p(false);
                    } else {
                        composer.W(243753909);
                        LocalDate atDay = ((YearMonth) visibleMonth.getValue()).atDay(day);
                        // isBefore(tomorrow) is true for today and every earlier day, so only
                        // tomorrow onward is enabled; the same flag later dims the day number.
                        boolean isBefore = atDay.isBefore(tomorrow);
                        boolean enabled = !isBefore;
                        boolean selected = atDay.equals(selectedDate);
                        f0.r_2 cellFill = androidx.compose.foundation.layout.a_2.d(B.u0_2.a(1.0F));
                        f0.j_2 center = f0.c_2.e;
                        C0.H_2 cellPolicy = B.r_2.d(center, false);
                        int cellHash = composer.P;
                        T.j0_2 cellLocals = composer.m();
                        f0.r_2 cellModifier = f0.a_2.d(composer, cellFill);
                        E0.k_2.i.getClass();
                        E0.i_2 cellConstructor = E0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(cellConstructor);
                        } else {
                            composer.j0();
                        }
                        E0.h_2 cellSetPolicy = E0.j_2.f;
                        T.b_2.A(cellSetPolicy, composer, cellPolicy);
                        E0.h_2 cellSetLocals = E0.j_2.e;
                        T.b_2.A(cellSetLocals, composer, cellLocals);
                        E0.h_2 cellSetHash = E0.j_2.g;
                        if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(cellHash))) {
                            s0.E_2.i(cellHash, composer, cellHash, cellSetHash);
                        }
                        E0.h_2 cellSetModifier = E0.j_2.d;
                        T.b_2.A(cellSetModifier, composer, cellModifier);
                        // A 36-unit box clipped to a circle; a selected day adds its background
                        // and border on that circle, other days add nothing.
                        f0.r_2 sized = androidx.compose.foundation.layout.c_2.j(baseModifier, 36);
                        I.d_2 circle = I.e_2.a;
                        f0.r_2 clipped = app.ui.C_2.n(sized, circle);
                        f0.r_2 highlight;
                        if (selected) {
                            highlight = app.wallet.ui2.C_2.m(androidx.compose.foundation.a_2.b(baseModifier, AppColors.current().selectedBackground, androidcanvas.J_2.a_3), 1, AppColors.current().selectedBorder, circle);
                        } else {
                            highlight = baseModifier;
                        }
                        f0.r_2 combined = clipped.c(highlight);
                        composer.W(856284502);
                        // The click action is rebuilt when the onPick slot holds the changed bit
                        // (dirty & 112 == 32) or composer.i reports a new date; the
                        // non-short-circuit | makes composer.i(atDay) run on every pass.
                        boolean pickChanged = ((dirty & 112) == 32) | composer.i(atDay);
                        Object clickValue = composer.L();
                        if (pickChanged || clickValue == empty) {
                            clickValue = new NavActionTask(11, onPick, atDay);
                            composer.g0(clickValue);
                        }
                        kotlin.jvm.functions.Function0 onDayClick = (kotlin.jvm.functions.Function0) clickValue;
                        composer.p(false);
                        f0.r_2 clickable = androidx.compose.foundation.a_2.e(combined, enabled, null, null, onDayClick, 6);
                        C0.H_2 innerPolicy = B.r_2.d(center, false);
                        int innerHash = composer.P;
                        T.j0_2 innerLocals = composer.m();
                        f0.r_2 innerModifier = f0.a_2.d(composer, clickable);
                        composer.Z();
                        if (composer.O) {
                            composer.l(cellConstructor);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(cellSetPolicy, composer, innerPolicy);
                        T.b_2.A(cellSetLocals, composer, innerLocals);
                        if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(innerHash))) {
                            s0.E_2.i(innerHash, composer, innerHash, cellSetHash);
                        }
                        T.b_2.A(cellSetModifier, composer, innerModifier);
                        String dayText = String.valueOf(day);
                        P0.N_2 dayStyle = selected ? AppTypography.titleStyle : AppTypography.bodyStyle;
                        // Color priority: a selected day uses onSelected, otherwise past days use
                        // textSecondary passed through m0.t_2.b with 0.4, and the rest use
                        // textPrimary; selected days also switch to the title style.
                        P.p1_2.b(dayText, null, selected ? AppColors.current().onSelected : isBefore ? m0.t_2.b(0.4F, AppColors.current().textSecondary) : AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dayStyle, composer, 0, 0, 65530);
                        B4.a_2.s(composer, true, true, false);
                    }
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        // Registered whether the body ran or was skipped, when composer.t() returns a scope; it
        // keeps the original changed rather than dirty, and the trailing 1 separates this use of
        // DualCallbackLambda from the dialog's 0.
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DualCallbackLambda(selectedEpoch, onPick, modifier, changed, 1);
        }
    }

    /**
     * Argument slots are computed as in MonthGrid, with onDismiss in bits 7-8; the dialog content
     * is a lambda wrapping a ValiditySheetContent that holds onDismiss, selectedEpoch and onPick.
     */
    public static final void DatePickerDialog(final long selectedEpoch, final kotlin.jvm.functions.Function1 onPick, final kotlin.jvm.functions.Function0 onDismiss, T.o_2 composer, final int changed) {
        int dirty;
        K3.k_2.e(onPick, "onPick");
        K3.k_2.e(onDismiss, "onDismiss");
        composer.X(-295460250);
        if ((changed & 6) == 0) {
            dirty = (composer.f(selectedEpoch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onPick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.B()) {
            composer.R();
        } else {
            // (dirty >> 6) & 14 moves the onDismiss slot from bits 7-8 down to bits 1-2, the slot
            // of AppDialog's first argument; a changed onDismiss (256) becomes 4.
            CommonWidgets.AppDialog(onDismiss, null, false, null, b0.j_2.d(-588167353, new ValiditySheetContent(onDismiss, selectedEpoch, onPick), composer), composer, ((dirty >> 6) & 14) | 24576, 14);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DualCallbackLambda(selectedEpoch, onPick, onDismiss, changed, 0);
        }
    }

    /**
     * Draws a circular box of Dimens.iconButtonSize holding one arrow icon; enabled chooses the
     * accent color or the dimmed secondary color and is also passed to the click modifier with
     * onClick.
     */
    public static final void MonthArrowButton(final boolean previous, final boolean enabled, final kotlin.jvm.functions.Function0 onClick, T.o_2 composer, final int changed) {
        int dirty;
        composer.X(884561080);
        if ((changed & 6) == 0) {
            dirty = (composer.h(previous) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.B()) {
            composer.R();
        } else {
            f0.r_2 baseModifier = f0.o_2.a;
            f0.r_2 buttonModifier = androidx.compose.foundation.a_2.e(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(baseModifier, Dimens.iconButtonSize), I.e_2.a), enabled, null, null, onClick, 6);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.e, false);
            int boxHash = composer.P;
            T.j0_2 boxLocals = composer.m();
            f0.r_2 boxModifier = f0.a_2.d(composer, buttonModifier);
            E0.k_2.i.getClass();
            E0.i_2 constructor = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, boxPolicy);
            T.b_2.A(E0.j_2.e, composer, boxLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(boxHash))) {
                s0.E_2.i(boxHash, composer, boxHash, setHash);
            }
            T.b_2.A(E0.j_2.d, composer, boxModifier);
            // The same arrow icon is rotated to point backwards for the previous month
            CommonWidgets.AppIcon(2131230834, CommonUtils.localize(previous ? "上个月" : "下个月"), previous ? i2.t_2.h0(baseModifier, 180.0F) : baseModifier, enabled ? AppColors.current().accent : m0.t_2.b(0.4F, AppColors.current().textSecondary), IconSizes.regular, composer, 24576, 0);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleLambda(previous, enabled, onClick, changed);
        }
    }

    /**
     * Returns the calendar date the instant falls on in ZONE rather than UTC: an instant at 20:00
     * UTC is already 04:00 the next day in Asia/Shanghai, so the next date is returned.
     */
    public static final LocalDate toLocalDate2(long epochSecond) {
        LocalDate localDate = Instant.ofEpochSecond(epochSecond).atZone(ZONE).toLocalDate();
        K3.k_2.d(localDate, "toLocalDate(...)");
        return localDate;
    }

    /**
     * Counts days from today in ZONE and returns the last whole second, 23:59:59, of that day as
     * epoch seconds; 0 gives tonight, 30 gives the day 30 days ahead, and negative values move
     * back.
     */
    public static final long endOfDayEpoch(long days) {
        LocalDate localDate = LocalDate.now(ZONE);
        K3.k_2.d(localDate, "now(...)");
        LocalDate plusDays = localDate.plusDays(days);
        K3.k_2.d(plusDays, "plusDays(...)");
        return plusDays.atTime(23, 59, 59).atZone(ZONE).toEpochSecond();
    }

    // Falls back to the end of the day 30 days ahead when the value is unset or earlier than tomorrow
    public static final long ensureFutureEnd(long epochSecond) {
        ZoneId zoneId = ZONE;
        LocalDate now = LocalDate.now(zoneId);
        LocalDate plusDays = now.plusDays(1L);
        // The <= 0 check runs first so unset values never reach toLocalDate2. A value on tomorrow
        // or later is returned unchanged, while one at 23:59:59 today falls before tomorrow and is
        // replaced.
        return (epochSecond <= 0 || toLocalDate2(epochSecond).isBefore(plusDays)) ? endOfDayEpoch(30) : epochSecond;
    }
}
