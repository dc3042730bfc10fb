/*
 * Holds three captured objects, a flag word and a selector, and when invoked with a T.o_2 composer
 * and an Integer calls one of fourteen UI functions chosen by kind. Each branch casts first,
 * second and third to the argument types its target expects, passes the composer, and passes as
 * the last argument T.b_2.D applied to resultId with its lowest bit set. The fields are final, so
 * repeated invocations pass the same captured objects to the same target. Every branch returns
 * w3.z_2.a.
 */
package app.navigation2;

import P0.N_2;

import app.bridge.DappVisit;
import app.biometric.PinLockScreens;
import app.biometric.PinStore;
import app.util.AppUtils;
import app.share.ShareScreens;
import app.upload2.AlbumItem;
import app.wallet.ui.MarketFilter;
import app.wallet.ui2.WalletScreens;
import app.wallet.ui2.WalletScreens2;
import app.wallet.ui3.AgentKeyUi;
import app.wallet.ui3.HomeScreenKt;
import app.wallet.ui3.UploadScreens;

import io.melredex.wallet.data.CompletedDownload;
import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.market.api.MarketRowDto;

import java.util.List;

public final class ComposableDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke: 0 to 12 each name one target, and any other value, including
     * negatives, falls to the default branch, which calls UploadScreens.DraftRow.
     */
    public final int kind;
    /**
     * first, second and third are untyped, and their real types depend on kind; only the casts in
     * invoke check them, so a mismatch throws ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int resultId;

    /**
     * Arguments arrive in the order first, second, third, resultId, kind, so the selector is the
     * last parameter.
     */
    public ComposableDispatcher(Object o2, Object o3, Object o, int resultId, int kind) {
        this.kind = kind;
        this.first = o2;
        this.second = o3;
        this.third = o;
        this.resultId = resultId;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        String field = "";
        // The Integer argument is only unboxed or passed to getClass(), and either throws
        // NullPointerException on null; its value never reaches the called function.
        switch (kind) {
            case 0: {
                // Kind 0 expects a NavBackStackEntry, a c0.f_2 and a b0.d_2, the same argument
                // shape DialogHostContent passes to i2.t_2.c, but here the flag comes from
                // resultId instead of a constant.
                T.o_2 co = (T.o_2) o;
                Integer res3 = (Integer) o2;

                res3.getClass();
                int res = this.resultId;
                int flag = 1;
                int temp = (res | flag);
                // temp is resultId with bit 0 forced on: 2 gives 3, 3 stays 3, and 0 gives 1.
                int actual = T.b_2.D(temp);

                app.navigation.NavBackStackEntry entry = (app.navigation.NavBackStackEntry) this.first;
                c0.f_2 saveableStateHolder = (c0.f_2) this.second;
                b0.d_2 composable = (b0.d_2) this.third;
                // entry, saveableStateHolder, composable
                i2.t_2.c(entry, saveableStateHolder, composable, co, actual);
                return w3.z_2.a;
            }

            case 1: {

                T.o_2 comp11 = (T.o_2) o;
                Integer result11 = (Integer) o2;
                int num11 = 1;
                result11.intValue();

                // Kind 1 needs a MarketFilter in first and a Function1 in third; second is still
                // cast to String, so a non-String there throws, although FilterBar receives only
                // the other two with the composer and flag.
                MarketFilter prefs1 = (MarketFilter) this.first;
                field = (String) this.second;
                kotlin.jvm.functions.Function1 onuserRequest = (kotlin.jvm.functions.Function1) this.third;

                int res2 = this.resultId;
                int actual2 = T.b_2.D(res2 | num11);
                app.market.ui.MarketWidgets.FilterBar(prefs1, onuserRequest, comp11, actual2);
                return w3.z_2.a;
            }

            case 2: {
                T.o_2 comp10 = (T.o_2) o;
                Integer result10 = (Integer) o2;
                result10.intValue();
                int num10 = 1;

                // Kind 2 takes the MarketRowDto, then two Function0 callbacks, passed in the order
                // second, third.
                MarketRowDto market = (MarketRowDto) this.first;
                kotlin.jvm.functions.Function0 funreg = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) this.third;

                int res2 = this.resultId;
                int actual2 = T.b_2.D(res2 | num10);
                app.market.ui.BaseEncoder.OrderConfirmDialog(market, funreg, dismiss, comp10, actual2);
                return w3.z_2.a;
            }

            case 3: {
                T.o_2 comp9 = (T.o_2) o;
                Integer result9 = (Integer) o2;
                result9.intValue();
                int num9 = 1;

                // Kind 3 has the same first argument as kind 2, but second is a Function0 and
                // third a Function1, forwarded to AppUtils.RenderConfirmDialog in that order.
                MarketRowDto market2 = (MarketRowDto) this.first;
                kotlin.jvm.functions.Function0 dismiss2 = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function1 updated2 = (kotlin.jvm.functions.Function1) this.third;

                int res2d = this.resultId;
                int actual2d = T.b_2.D(res2d | num9);
                AppUtils.RenderConfirmDialog(market2, dismiss2, updated2, comp9, actual2d);
                return w3.z_2.a;
            }
            case 4: {
                T.o_2 comp8 = (T.o_2) o;
                Integer result8 = (Integer) o2;
                result8.intValue();
                int num8 = 1;

                // Kind 4 carries a boxed Integer in second rather than a callback, and
                // PinEntryScreen receives it unchanged.
                PinStore isLocked = (PinStore) this.first;
                Integer onunlocked = (Integer) this.second;
                kotlin.jvm.functions.Function0 fim = (kotlin.jvm.functions.Function0) this.third;

                int res2d3 = this.resultId;
                int actual2d3 = T.b_2.D(res2d3 | num8);
                PinLockScreens.PinEntryScreen(isLocked, onunlocked, fim, comp8, actual2d3);
                return w3.z_2.a;
            }

            case 5: {
                T.o_2 comp7 = (T.o_2) o;
                Integer result7 = (Integer) o2;

                result7.getClass();
                int num7 = 1;
                int actual7 = T.b_2.D(this.resultId | num7);

                // Kind 5 expects two Strings and an N_2 and casts them inline in the call.
                AgentKeyUi.TitleWithSubtitle((String) this.first, (String) this.second, (N_2) this.third, comp7, actual7);
                return w3.z_2.a;
            }

            case 6: {
                T.o_2 comp6 = (T.o_2) o;
                Integer result6 = (Integer) o2;
                result6.intValue();
                int num6 = 1;
                int actual6 = T.b_2.D(this.resultId | num6);

                // Kind 6 takes a String, then a Function0 and a Function1, for
                // mediaPermissionGate.
                ShareScreens.mediaPermissionGate((String) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function1) this.third, comp6, actual6);
                return w3.z_2.a;
            }
            case 7: {
                T.o_2 comp5 = (T.o_2) o;
                Integer result5 = (Integer) o2;

                result5.intValue();
                int num5 = 1;
                int actual5 = T.b_2.D(this.resultId | num5);
                // Kind 7 takes an AlbumItem, a boxed Integer and a Function0.
                ShareScreens.shareRecordRow((AlbumItem) this.first, (Integer) this.second, (kotlin.jvm.functions.Function0) this.third, comp5, actual5);
                return w3.z_2.a;
            }

            case 8: {
                T.o_2 comp4 = (T.o_2) o;
                Integer result4 = (Integer) o2;

                result4.intValue();
                int num4 = 1;
                // Here the OR puts the 1 first, which gives the same value as in the other
                // branches.
                int actual4 = T.b_2.D(num4 | this.resultId);
                // Kind 8 takes a DappVisit and two Function0 callbacks.
                HomeScreenKt.BookmarkRow((DappVisit) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, comp4, actual4);
                return w3.z_2.a;
            }

            case 9: {
                T.o_2 comp3 = (T.o_2) o;
                int i3 = ((Integer) o2).intValue();
                int num3 = 1;
                int actual3 = T.b_2.D(num3 | this.resultId);

                // Kind 9 takes a CompletedDownload and two Function0 callbacks.
                WalletScreens2.downloadItem((CompletedDownload) this.first,
                        (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third,
                        comp3, actual3);
                return w3.z_2.a;
            }

            case 10: {

                T.o_2 comp2 = (T.o_2) o;
                int i2 = ((Integer) o2).intValue();
                int num2 = 1;
                int actual2 = T.b_2.D(num2 | this.resultId);

                // Kind 10 takes a String and two Function0 callbacks for WalletScreens.AuthGate.
                WalletScreens.AuthGate((String) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, comp2,
                        actual2);
                return w3.z_2.a;
            }

            case 11: {
                T.o_2 comp1 = (T.o_2) o;
                int i1 = ((Integer) o2).intValue();
                int num1 = 1;
                int actual1 = T.b_2.D(num1 | this.resultId);

                // Kind 11 takes a raw List, a Function0 and a Function1; the type of the list's
                // elements is not checked here.
                app.wallet.ui3.WalletScreens2.showContactPicker((List) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function1) this.third, comp1,
                        actual1);
                return w3.z_2.a;
            }

            case 12: {
                T.o_2 comp = (T.o_2) o;
                ((Integer) o2).getClass();
                int num = 1;
                int temp2 = T.b_2.D(num | this.resultId);
                kotlin.jvm.functions.Function1 xnav = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function0 onpick = (kotlin.jvm.functions.Function0) this.third;

                // Kind 12 is the one branch where first is itself a Function0 callback rather than
                // data.
                UploadScreens.UploadsScreen((kotlin.jvm.functions.Function0) this.first, xnav, onpick, comp, temp2);
                return w3.z_2.a;
            }

            default: {
                // Any kind outside 0 to 12 lands here and must carry an UploadDraft, a Function0
                // and a Function1.
                T.o_2 composer2 = (T.o_2) o;
                int flags2 = ((Integer) o2).intValue();
                int num2 = 1;
                int temp2 = T.b_2.D(num2 | this.resultId);
                UploadScreens.DraftRow((UploadDraft) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function1) this.third, composer2, temp2);
                return w3.z_2.a;
            }
        }
    }
}
