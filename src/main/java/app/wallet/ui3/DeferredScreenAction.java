package app.wallet.ui3;

import app.wallet.ui2.WalletUiHelpers;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.wallet.StoredWallet;

import java.util.List;

/**
 * One class for two composables. Type 0 calls UploadScreens.ActiveSessionCard, and any other type
 * calls WalletUiHelpers.WalletCard. Fields change meaning with type.
 */
public final class DeferredScreenAction implements kotlin.jvm.functions.Function2 {
    public final Object target;
    public final Object items;
    public final int page;
    public final Object sessions;
    public final boolean param0;
    public final boolean param1;
    public final boolean param2;
    public final kotlin.jvm.functions.Function0 param3;
    public final kotlin.jvm.functions.Function0 param4;
    public final int param6;
    public final int type;

    /**
     * Parameter names do not match storage: themeRandomState goes to page, pageIndex to items and
     * items to sessions. param5 is the changed bits, ORed with 1 when replayed.
     */
    public DeferredScreenAction(UploadSession target, int themeRandomState, List pageIndex, List items,
                                boolean flag1, boolean flag2, boolean flag3,
                                kotlin.jvm.functions.Function0 resetTimer, kotlin.jvm.functions.Function0 random,
                                int param5) {
        this.type = 0;
        this.target = target;
        this.page = themeRandomState;
        this.items = pageIndex;
        this.sessions = items;
        this.param0 = flag1;
        this.param1 = flag2;
        this.param2 = flag3;
        this.param3 = resetTimer;
        this.param4 = random;
        this.param6 = param5;
    }

    /**
     * Here page carries the changed bits, ORed with 1 when replayed. param7 is passed through as
     * the last argument, and sessions holds callback.
     */
    public DeferredScreenAction(StoredWallet target, String items, boolean flag1, boolean flag2,
                                kotlin.jvm.functions.Function0 onAmountChange, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 callback,
                                boolean flag3, int page, int param7) {
        this.type = 1;
        this.target = target;
        this.items = items;
        this.param0 = flag1;
        this.param1 = flag2;
        this.param3 = onAmountChange;
        this.param4 = secondAction;
        this.sessions = callback;
        this.param2 = flag3;
        this.page = page;
        this.param6 = param7;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        int $changed2;
        int type = this.type;
        T.o_2 composer = (T.o_2) composerParam;
        // Read, but neither branch uses it.
        int $changed = ((Integer) changedParam).intValue();
        switch (type) {
            case 0:
                $changed2 = T.b_2.D(param6 | 1);
                UploadScreens.ActiveSessionCard((UploadSession) target, page,
                        (List) items, (List) sessions, param0, param1, param2, param3, param4,
                        composer, $changed2);
                return w3.z_2.a;
            default:
                $changed2 = T.b_2.D(page | 1);
                boolean flag2 = param2;
                int $dirty = param6;
                WalletUiHelpers.WalletCard((StoredWallet) target, (String) items, param0, param1,
                        param3, param4, (kotlin.jvm.functions.Function1) sessions, flag2, composer, $changed2, $dirty);
                return w3.z_2.a;
        }
    }
}
