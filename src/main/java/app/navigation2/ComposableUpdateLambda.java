/*
 * Dispatches one stored call among eight single-argument composables, chosen by kind, so a
 * composable can be re-run from just the composer and an Integer. Each branch casts target to the
 * type its composable takes. It then sets bit 0 of the saved flags, passes them through
 * ComposeUtils.updateChangedFlags and returns Unit. The Integer is only null-checked.
 */
package app.navigation2;

import app.share.ShareScreens;
import app.compose.ComposableLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.upload2.ShareLink;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.nav.NavigationComponents;
import app.scaffold.ScaffoldHost;
import app.melredex.SealResult;
import app.melredex.ComposeComponentsKt;
import app.ui.WalletUiHelpers;
import app.wallet.ui2.CacheUiKt;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.wallet.ui3.QuoteViews;
import app.wallet.ui3.UploadOverviewCounts;
import app.wallet.ui3.UploadScreens;
import app.upload2.UploadTerminateQuote;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes one of several single-argument composables, chosen by kind.
 */
public final class ComposableUpdateLambda implements Function2 {
    /**
     * Branch selector. Values 0 to 6 name cases; any other value, such as 7 or a negative number,
     * takes the ScaffoldHost.Render branch.
     */
    public final int kind;
    /**
     * Sole composable argument. A type that does not match the kind throws ClassCastException in
     * invoke.
     */
    public final Object target;
    /**
     * Saved changed flags. invoke always passes updateChangedFlags(flags | 1), so flags 2 gives
     * updateChangedFlags(3).
     */
    public final int flags;

    /**
     * Argument order is target, flags, kind, unlike ComposableContentLambda, whose int arguments
     * come first.
     */
    public ComposableUpdateLambda(Object target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Both casts run before the switch, so a composer of the wrong type fails for every kind.
        T.o_2 composer = (T.o_2)p1;
        Integer num = (Integer)p2;
        switch (kind) {
            case 0: {
                // The Integer value is unused; unboxing it only turns a null into
                // NullPointerException.
                num.intValue();
                final int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                DialogHostKt.DialogHost((DialogNavigator)this.target, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                final int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                // Cases 1 and 5 both take a MutableStateFlow target, so only kind decides whether
                // MainScaffold or MainScreenScaffold is drawn.
                NavigationComponents.MainScaffold((MutableStateFlow)this.target, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 2: {
                num.intValue();
                final int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                ShareScreens.shareLinkSection((ShareLink)this.target, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            }
            case 3: {
                num.intValue();
                final int updateChangedFlags4 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                QuoteViews.QuoteSummary((UploadTerminateQuote)this.target, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                final int updateChangedFlags5 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                UploadScreens.StatsPanel((UploadOverviewCounts)this.target, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            }
            case 5: {
                num.intValue();
                final int updateChangedFlags6 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                CacheUiKt.MainScreenScaffold((MutableStateFlow)this.target, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            }
            case 6: {
                num.intValue();
                final int updateChangedFlags7 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                ComposeComponentsKt.ResultIcon((SealResult)this.target, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            }
            default: {
                num.getClass();
                final int updateChangedFlags8 = ComposeUtils.updateChangedFlags(this.flags | 0x1);
                ScaffoldHost.Render((ComposableLambda)this.target, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            }
        }
    }
}
