/*
 * Dispatches one stored call among nineteen two-argument composables, chosen by kind, so a
 * composable can be re-run later from just the composer and an Integer. Each branch casts first
 * and second to the types its composable takes. It then sets the lowest bit of the saved flags,
 * passes them through ComposeUtils.updateChangedFlags and returns Unit. The Integer argument is
 * only null-checked, and the flags that reach the composable always come from the stored field.
 */
package app.navigation2;

import app.biometric.PinLockScreens;
import app.biometric.PinStore;
import app.share.ShareScreens;
import app.compose.ComposableLambda;
import app.details.DetailViews;
import app.layout.LayoutSizes;
import app.list.ListState;
import app.wallet.ui.MarketRenderState;
import app.wallet.ui.MarketSort;
import app.modifier.Modifier;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;
import app.support.AppSupport;
import app.ui.WalletUiHelpers;
import app.wallet.ui2.CacheUiKt;
import app.ui2.PromptViews;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.bridge.DappRequest;
import snapshot.DialogHolder;
import app.wallet.ui3.DetailItem;
import app.wallet.ui3.DiscoverSite;
import app.wallet.ui3.HomeScreenKt;
import app.wallet.ui3.PromptItem;
import app.wallet.ui3.QuoteViews;
import app.wallet.ui3.UploadScreens;
import app.upload2.UploadTerminateQuote;
import app.wallet.ui3.WalletScreens2;
import app.wallet.ui3.WalletScreensKt;
import io.melredex.wallet.data.LocalNotification;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.market.config.MarketUiScreen;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes one of several two-argument composables, chosen by kind.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 to 17 pick named cases; any other value, negatives
     * included, falls to the SealToast branch.
     */
    public final int kind;
    /**
     * Changed-flags value saved at creation. invoke ORs in bit 0 before every call, so 6 becomes 7
     * and 7 stays 7.
     */
    public final int flags;
    /**
     * First composable argument, whose type depends on kind. Pairing it with the wrong kind throws
     * ClassCastException inside invoke.
     */
    public final Object first;
    /**
     * Second composable argument, cast per branch like first. Which of the two holds the list or
     * the state differs between cases: case 3 reads the list from second, while case 4 reads the
     * state from second.
     */
    public final Object second;

    /**
     * The second int argument is stored as kind and the first as flags, so the branch selector has
     * to be passed in the flags position.
     */
    public ComposableContentLambda(int kind, int flags, Object first, Object second) {
        this.kind = flags;
        this.first = first;
        this.second = second;
        this.flags = kind;
    }

    /**
     * Shortcut for case 3. The row list goes into second and the render state into first, matching
     * the order in which AppSupport.renderNodes receives them after the casts.
     */
    public ComposableContentLambda(List subRows, MarketRenderState state, int depth) {
        kind = 3;
        this.second = subRows;
        this.first = state;
        this.flags = depth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both casts run before the switch. A composer of the wrong type, or a second argument
        // that is not an Integer, throws before any branch runs.
        int kind = this.kind;
        T.o_2 composer = (T.o_2)p1;
        Integer num = (Integer)p2;
        switch (kind) {
            case 0: {
                // Only dereferences the Integer, so a null argument throws NullPointerException;
                // its value is ignored. The intValue calls in other branches do the same.
                num.getClass();
                final int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                DialogHostKt.NavigationDialogs((DialogHolder)this.first, (List)this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                final int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                ComposableLambda content = (ComposableLambda)this.second;
                LayoutSizes.renderListItem((ListState)this.first, content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 2: {
                num.intValue();
                final int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                app.market.ui.MarketWidgets.SortMenu((MarketSort)this.first, (Function1)this.second, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            }
            case 3: {
                num.getClass();
                final int updateChangedFlags4 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                AppSupport.renderNodes((List)this.second, (MarketRenderState)this.first, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                final int updateChangedFlags5 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                AppSupport.renderScreen((MarketUiScreen)this.first, (MarketRenderState)this.second, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            }
            case 5: {
                num.getClass();
                final int updateChangedFlags6 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                ComposableLambda content = (ComposableLambda)this.second;
                PinLockScreens.PinLockHost((PinStore)this.first, content, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            }
            case 6: {
                num.intValue();
                final int updateChangedFlags7 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                DetailViews.DetailView((DetailItem)this.first, (Function0)this.second, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            }
            case 7: {
                num.intValue();
                final int updateChangedFlags8 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                app.wallet.platform.PlatformKt.DappRequestPrompt((DappRequest)this.first, (Function1)this.second, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            }
            case 8: {
                num.getClass();
                final int updateChangedFlags9 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                // Here first must be an ArrayList, not just any List, or the cast fails; case 15
                // has the same requirement.
                CacheUiKt.BulletList((ArrayList)this.first, (Modifier)this.second, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            }
            case 9: {
                num.intValue();
                final int updateChangedFlags10 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                CacheUiKt.transactionRow((kotlinx.serialization.json.JsonObject)this.first, (Function1)this.second, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            }
            case 10: {
                num.intValue();
                final int updateChangedFlags11 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                HomeScreenKt.AppListItem((DiscoverSite)this.first, (Function0)this.second, composer, updateChangedFlags11);
                return Unit.INSTANCE;
            }
            case 11: {
                num.intValue();
                final int updateChangedFlags12 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                WalletScreens2.showTitledWords((String)this.first, (List)this.second, composer, updateChangedFlags12);
                return Unit.INSTANCE;
            }
            case 12: {
                num.intValue();
                final int updateChangedFlags13 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                ShareScreens.notificationItem((LocalNotification)this.first, (Function1)this.second, composer, updateChangedFlags13);
                return Unit.INSTANCE;
            }
            case 13: {
                num.intValue();
                final int updateChangedFlags14 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                PromptViews.PromptView((PromptItem)this.first, (Function0)this.second, composer, updateChangedFlags14);
                return Unit.INSTANCE;
            }
            case 14: {
                num.intValue();
                final int updateChangedFlags15 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                QuoteViews.QuoteView((UploadTerminateQuote)this.first, (Function0)this.second, composer, updateChangedFlags15);
                return Unit.INSTANCE;
            }
            case 15: {
                num.getClass();
                final int updateChangedFlags16 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                UploadScreens.StepTimeline((ArrayList)this.first, (Function1)this.second, composer, updateChangedFlags16);
                return Unit.INSTANCE;
            }
            case 16: {
                num.intValue();
                final int updateChangedFlags17 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                UploadScreens.SessionCard((UploadSession)this.first, (List)this.second, composer, updateChangedFlags17);
                return Unit.INSTANCE;
            }
            case 17: {
                num.intValue();
                final int updateChangedFlags18 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                // Both stored values are functions in this case: first is the no-argument one,
                // second the one-argument one.
                WalletScreensKt.WalletSwitchSheet((Function0)this.first, (Function1)this.second, composer, updateChangedFlags18);
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 17. Second must be the b0.d_2 content that the
            // toast host takes.
            default: {
                num.getClass();
                final int updateChangedFlags19 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                b0.d_2 content = (b0.d_2)this.second;
                SealToastHost.SealToast((SealToastState)this.first, content, composer, updateChangedFlags19);
                return Unit.INSTANCE;
            }
        }
    }
}
