/*
 * Re-invokes one of two TransactionUi composables from stored values. Kinds 0 and 1, set by the
 * nine-argument constructor, both call AddressCopyRow with the same arguments. Kind 2, fixed by
 * the eight-argument constructor, calls UploadSummaryCard. The two int fields swap roles between
 * these groups, so the flags passed through T.b_2.D come from a different field per kind.
 */
package app.wallet.ui3;

import android.content.Context;
import app.melredex.SealToastState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The field names do not match their contents. Kinds 0 and 1 hold two strings, a Context, a
 * SealToastState and an f0.r_2. Kind 2 holds an entry, two maps and two callbacks.
 */
public final class ToolbarContent implements Function2 {
    public final Object $$changed;
    public final Object $bottomBarState;
    public final Object $contentPadding;
    public final Object $navController;
    public final Object $onComplete;
    public final int kind;
    public final boolean $state;
    public final int $flags;
    public final int $mask;

    /**
     * Here i lands in $flags and i2 in $mask. For UploadSummaryCard, $flags is passed as a plain
     * argument and $mask, ORed with 1, goes through T.b_2.D; for example, a mask of 2 is sent as
     * 3.
     */
    public ToolbarContent(HistoryUploadEntry historyUploadEntry, boolean z, Map map, Map map2, Function0 function0, Function1 function1, int i, int i2) {
        this.kind = 2;
        this.$bottomBarState = historyUploadEntry;
        this.$state = z;
        this.$navController = map;
        this.$contentPadding = map2;
        this.$$changed = function0;
        this.$onComplete = function1;
        this.$flags = i;
        this.$mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                T.o_2 composer = (T.o_2) obj;
                ((Integer) obj2).getClass();
                // For AddressCopyRow the roles are reversed: $flags, ORed with 1, goes through
                // T.b_2.D, and $mask is passed last unchanged.
                int updateChangedFlags = T.b_2.D(this.$flags | 1);
                TransactionUi.AddressCopyRow((String) this.$bottomBarState, (String) this.$navController, (Context) this.$contentPadding, (SealToastState) this.$$changed, (f0.r_2) this.$onComplete, this.$state, composer, updateChangedFlags, this.$mask);
                return Unit.INSTANCE;
            case 1:
                T.o_2 composer2 = (T.o_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = T.b_2.D(this.$flags | 1);
                TransactionUi.AddressCopyRow((String) this.$bottomBarState, (String) this.$navController, (Context) this.$contentPadding, (SealToastState) this.$$changed, (f0.r_2) this.$onComplete, this.$state, composer2, updateChangedFlags2, this.$mask);
                return Unit.INSTANCE;
            default:
                T.o_2 composer3 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = T.b_2.D(this.$mask | 1);
                Object obj4 = this.$bottomBarState;
                TransactionUi.UploadSummaryCard((HistoryUploadEntry) obj4, this.$state, (Map) this.$navController, (Map) this.$contentPadding, (Function0) this.$$changed, (Function1) this.$onComplete, this.$flags, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * The last argument sets kind; a value of 2 here would route these strings and the Context
     * into the UploadSummaryCard branch, which would then throw ClassCastException on its cast to
     * HistoryUploadEntry.
     */
    public ToolbarContent(String str, String str2, Context context, SealToastState walletSession, f0.r_2 modifier, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.$bottomBarState = str;
        this.$navController = str2;
        this.$contentPadding = context;
        this.$$changed = walletSession;
        this.$onComplete = modifier;
        this.$state = z;
        this.$flags = i;
        this.$mask = i2;
    }
}
