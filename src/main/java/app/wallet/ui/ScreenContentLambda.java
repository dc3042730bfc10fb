/*
 * Calls one of thirty argument-free composable targets, chosen by a class id fixed at
 * construction, forwarding only a composer and a flag value. Each branch casts the first argument
 * to T.o_2, unboxes and discards the second, and derives the flags by passing the captured changed
 * value, with its lowest bit set, through T.b_2.D. The targets take their two arguments in two
 * different orders, so the order in each branch follows its callee's signature.
 */
package app.wallet.ui;

import app.share.ShareScreens;
import app.util.WalletComposables;
import app.util.WalletScreens;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui2.WalletScreens2;
import app.wallet.ui3.AgentKeyUi;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.HomeScreenKt;
import app.wallet.ui3.UpdateScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.LayoutSizes;

public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 28 have explicit cases. Any other value, including negatives, runs the default
     * branch, which calls AccountSwitcherDialog.
     */
    public final int $r8$classId;
    /**
     * Holds the flag value captured from the creating call. invoke never reads its second
     * argument, so this field is the only source of the flags passed on.
     */
    public final int $$changed;

    /**
     * The first argument is the changed value and the second is the class id, the reverse of what
     * the field order suggests. A call with them swapped would turn, for example, changed 0 and id
     * 5 into id 0, calling EmptyPlaceholder instead of updateCheckOnLaunch.
     */
    public ScreenContentLambda(int i, int i2) {
        this.$r8$classId = i2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch is identical apart from its callee, so adding a target means adding a new
        // case number with the same cast, OR and flag conversion steps.
        switch (this.$r8$classId) {
            case 0:
                T.o_2 composer = (T.o_2) obj;
                ((Integer) obj2).intValue();
                // With a captured value of 0 the OR yields 1, and with 4 it yields 5, before
                // T.b_2.D converts it.
                int flags = T.b_2.D(this.$$changed | 1);
                // This callee and those in cases 1 through 22 and case 25 take the flags before
                // the composer.
                LayoutSizes.EmptyPlaceholder(flags, composer);
                return Unit.INSTANCE;
            case 1:
                T.o_2 composer2 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags2 = T.b_2.D(this.$$changed | 1);
                LayoutSizes.LoadingPlaceholder(flags2, composer2);
                return Unit.INSTANCE;
            case 2:
                T.o_2 composer3 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags3 = T.b_2.D(this.$$changed | 1);
                AgentKeyUi.ExpiredLabel(flags3, composer3);
                return Unit.INSTANCE;
            case 3:
                T.o_2 composer4 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags4 = T.b_2.D(this.$$changed | 1);
                ShareScreens.skeletonGrid(flags4, composer4);
                return Unit.INSTANCE;
            case 4:
                T.o_2 composer5 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags5 = T.b_2.D(this.$$changed | 1);
                UpdateScreens.updateCheckSection(flags5, composer5);
                return Unit.INSTANCE;
            case 5:
                T.o_2 composer6 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags6 = T.b_2.D(this.$$changed | 1);
                UpdateScreens.updateCheckOnLaunch(flags6, composer6);
                return Unit.INSTANCE;
            case 6:
                T.o_2 composer7 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags7 = T.b_2.D(this.$$changed | 1);
                CacheUiKt.showEmptyState(flags7, composer7);
                return Unit.INSTANCE;
            case 7:
                T.o_2 composer8 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags8 = T.b_2.D(this.$$changed | 1);
                // Ids 6, 7, 12, 13, 14 and 15 all route to CacheUiKt, each to a different function
                // except 14 and 15.
                CacheUiKt.showWalletScreen(flags8, composer8);
                return Unit.INSTANCE;
            case 8:
                T.o_2 composer9 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags9 = T.b_2.D(this.$$changed | 1);
                // Cases 8, 9, 17 and 22 call the WalletScreens2 imported from app.wallet.ui2, not
                // the app.wallet.ui3 class used in case 20.
                WalletScreens2.sessionPlaceholder(flags9, composer9);
                return Unit.INSTANCE;
            case 9:
                T.o_2 composer10 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags10 = T.b_2.D(this.$$changed | 1);
                WalletScreens2.disconnectAllSection(flags10, composer10);
                return Unit.INSTANCE;
            case 10:
                T.o_2 composer11 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags11 = T.b_2.D(this.$$changed | 1);
                // Ids 10, 11, 18, 19 and 25 route to WalletComposables.
                WalletComposables.LoadingIndicator(flags11, composer11);
                return Unit.INSTANCE;
            case 11:
                T.o_2 composer12 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags12 = T.b_2.D(this.$$changed | 1);
                WalletComposables.ContactList(flags12, composer12);
                return Unit.INSTANCE;
            case 12:
                T.o_2 composer13 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags13 = T.b_2.D(this.$$changed | 1);
                CacheUiKt.ContentScreen(flags13, composer13);
                return Unit.INSTANCE;
            case 13:
                T.o_2 composer14 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags14 = T.b_2.D(this.$$changed | 1);
                CacheUiKt.showSpacer(flags14, composer14);
                return Unit.INSTANCE;
            case 14:
                T.o_2 composer15 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags15 = T.b_2.D(this.$$changed | 1);
                // Cases 14 and 15 both call CacheUiKt.OpenedSharesList, so either id gives the
                // same result.
                CacheUiKt.OpenedSharesList(flags15, composer15);
                return Unit.INSTANCE;
            case 15:
                T.o_2 composer16 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags16 = T.b_2.D(this.$$changed | 1);
                CacheUiKt.OpenedSharesList(flags16, composer16);
                return Unit.INSTANCE;
            case 16:
                T.o_2 composer17 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags17 = T.b_2.D(this.$$changed | 1);
                HomeScreenKt.BrandHeader(flags17, composer17);
                return Unit.INSTANCE;
            case 17:
                T.o_2 composer18 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags18 = T.b_2.D(this.$$changed | 1);
                WalletScreens2.dataFlowScreen(flags18, composer18);
                return Unit.INSTANCE;
            case 18:
                T.o_2 composer19 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags19 = T.b_2.D(this.$$changed | 1);
                WalletComposables.FirstRunSteps(flags19, composer19);
                return Unit.INSTANCE;
            case 19:
                T.o_2 composer20 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags20 = T.b_2.D(this.$$changed | 1);
                WalletComposables.FirstRunScreen(flags20, composer20);
                return Unit.INSTANCE;
            case 20:
                T.o_2 composer21 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags21 = T.b_2.D(this.$$changed | 1);
                // This name is fully qualified because the imported WalletScreens2 refers to
                // app.wallet.ui2, while this branch targets the same-named class in
                // app.wallet.ui3.
                app.wallet.ui3.WalletScreens2.showPlaceholder(flags21, composer21);
                return Unit.INSTANCE;
            case 21:
                T.o_2 composer22 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags22 = T.b_2.D(this.$$changed | 1);
                ShareScreens.clearNotificationsAction(flags22, composer22);
                return Unit.INSTANCE;
            case 22:
                T.o_2 composer23 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags23 = T.b_2.D(this.$$changed | 1);
                WalletScreens2.quickPayScreen(flags23, composer23);
                return Unit.INSTANCE;
            case 23:
                T.o_2 composer24 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags24 = T.b_2.D(this.$$changed | 1);
                // From this case on, except case 25, the callee takes the composer first and the
                // flags second.
                WalletScreens.WalletAddressScreen(composer24, flags24);
                return Unit.INSTANCE;
            case 24:
                T.o_2 composer25 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags25 = T.b_2.D(this.$$changed | 1);
                WalletScreens.InfoRowDivider(composer25, flags25);
                return Unit.INSTANCE;
            case 25:
                T.o_2 composer26 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags26 = T.b_2.D(this.$$changed | 1);
                // SectionDivider keeps the flags-first order, unlike its neighbours.
                WalletComposables.SectionDivider(flags26, composer26);
                return Unit.INSTANCE;
            case 26:
                T.o_2 composer27 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags27 = T.b_2.D(this.$$changed | 1);
                // Cases 26 through 28 and the default all call DappBrowserKt, so ids 26 and up,
                // and any unlisted id, land in that class.
                DappBrowserKt.TitleBar(composer27, flags27);
                return Unit.INSTANCE;
            case 27:
                T.o_2 composer28 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags28 = T.b_2.D(this.$$changed | 1);
                DappBrowserKt.PreferencesScreen(composer28, flags28);
                return Unit.INSTANCE;
            case 28:
                T.o_2 composer29 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags29 = T.b_2.D(this.$$changed | 1);
                DappBrowserKt.SkeletonLoader(composer29, flags29);
                return Unit.INSTANCE;
            default:
                T.o_2 composer30 = (T.o_2) obj;
                ((Integer) obj2).intValue();
                int flags30 = T.b_2.D(this.$$changed | 1);
                DappBrowserKt.AccountSwitcherDialog(composer30, flags30);
                // Like every branch, this returns Unit, so callers get nothing beyond the callee's
                // side effects.
                return Unit.INSTANCE;
        }
    }
}
