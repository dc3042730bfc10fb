/*
 * Stores the arguments of one of four row or card composables in shared generic fields and replays
 * the call when invoked with a T.o_2. Each constructor fixes kind and decides which field holds
 * which argument; invoke casts the fields back in the matching order, so a constructor and its
 * switch case must change together. Every case passes changed, with its lowest bit set, through
 * T.b_2.D.
 */
package app.wallet.ui3;

import app.util.WalletScreens;
import java.util.ArrayList;
import app.wallet.ui2.CacheUiKt;

public final class ComposeRowWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects KeyInputRow, 1 UsageCard and 2 UploadHistoryCard; any other value reaches the
     * default branch, which calls WalletScreens.ActionBanner, and only the fourth constructor sets
     * 3.
     */
    public final int kind;

    public final Object arg1;

    public final Object arg2;

    public final kotlin.Function arg3;

    public final boolean flag;

    public final Object arg4;

    public final int changed;

    /**
     * The first Function1 goes to arg3 and the second to arg4, while the trailing String lands in
     * arg2, matching the argument order of AgentKeyUi.KeyInputRow in case 0.
     */
    public ComposeRowWrapper(String arg, kotlin.jvm.functions.Function1 arg1, boolean flag, kotlin.jvm.functions.Function1 arg2, String arg3, int changed) {
        kind = 0;
        this.arg1 = arg;
        this.arg3 = arg1;
        this.flag = flag;
        this.arg4 = arg2;
        this.arg2 = arg3;
        this.changed = changed;
    }

    public ComposeRowWrapper(UsageStats arg, Integer arg1, boolean flag, kotlin.jvm.functions.Function0 arg2, kotlin.jvm.functions.Function0 arg3, int changed) {
        kind = 1;
        this.arg1 = arg;
        this.arg2 = arg1;
        this.flag = flag;
        this.arg3 = arg2;
        this.arg4 = arg3;
        this.changed = changed;
    }

    /**
     * The two callbacks are stored crosswise: the kotlin.jvm.functions.Function0 in arg4 and the kotlin.jvm.functions.Function1 in arg3.
     */
    public ComposeRowWrapper(ArrayList arg, UploadFinishedCounts arg1, boolean flag, kotlin.jvm.functions.Function0 arg2, kotlin.jvm.functions.Function1 arg3, int changed) {
        kind = 2;
        this.arg1 = arg;
        this.arg2 = arg1;
        this.flag = flag;
        this.arg4 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
    }

    /**
     * arg4 is typed Object because in this form it holds the f0.r_2 modifier, not a callback.
     */
    public ComposeRowWrapper(boolean flag, String arg, String arg1, kotlin.jvm.functions.Function0 arg2, f0.r_2 modifier, int changed) {
        kind = 3;
        this.flag = flag;
        this.arg1 = arg;
        this.arg2 = arg1;
        this.arg3 = arg2;
        this.arg4 = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                T.o_2 c = (T.o_2) p1;
                int cf = T.b_2.D(changed | 1);
                AgentKeyUi.KeyInputRow((String) arg1, (kotlin.jvm.functions.Function1) arg3, flag, (kotlin.jvm.functions.Function1) arg4, (String) arg2, c, cf);
                return w3.z_2.a;
            }
            case 1: {
                T.o_2 c = (T.o_2) p1;
                int cf = T.b_2.D(changed | 1);
                CacheUiKt.UsageCard((UsageStats) arg1, (Integer) arg2, flag, (kotlin.jvm.functions.Function0) arg3, (kotlin.jvm.functions.Function0) arg4, c, cf);
                return w3.z_2.a;
            }
            case 2: {
                T.o_2 c = (T.o_2) p1;
                int cf = T.b_2.D(changed | 1);
                // arg4 is passed before arg3 here, undoing the crosswise storage of the third
                // constructor.
                UploadScreens.UploadHistoryCard((ArrayList) arg1, (UploadFinishedCounts) arg2, flag, (kotlin.jvm.functions.Function0) arg4, (kotlin.jvm.functions.Function1) arg3, c, cf);
                return w3.z_2.a;
            }
            default: {
                T.o_2 c = (T.o_2) p1;
                int cf = T.b_2.D(changed | 1);
                WalletScreens.ActionBanner(flag, (String) arg1, (String) arg2, (kotlin.jvm.functions.Function0) arg3, (f0.r_2) arg4, c, cf);
                return w3.z_2.a;
            }
        }
    }
}
