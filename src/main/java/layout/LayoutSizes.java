package layout;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import app.composable.ComposableLambdas;
import app.melredex.ComposeComponentsKt;
import app.share.ShareScreens;
import app.wallet.ui.ComposableAction;
import app.wallet.ui.ComposableActionLambda;
import app.wallet.ui.MarketActionRunnable;
import app.wallet.ui.MarketRowActionLambda;
import app.wallet.ui.MarketRowCard;
import app.wallet.ui.ScreenActionLambda;
import app.wallet.ui.ScreenContentLambda;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui3.AddressFormatter;
import io.melredex.wallet.market.api.MarketRowDto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import theme.AppDimens;
import ui.ModifierCompanion;

/**
 * The market's and the sheets' small pieces: loading and error states, the listing row, placeholders, buttons,
 * captions and gaps. Those with a restart lambda register it, so a recomposition calls them again with the same
 * arguments.
 */
public final class LayoutSizes {
    private LayoutSizes() {
    }

    /** The error with its retry button; a tap runs onRetry. */
    public static void errorState(String message, Object onRetry, Object composer, int changed) {
        ShareScreens.ErrorWithRetry(message, onRetry, (Composer) composer, changed);
    }

    public static void loadingState(int changed, Object composer) {
        CacheUiKt.progress((Composer) composer);
    }

    /** A listing of the market list: the full card (title, badge, seller, price, expiry); a tap opens its page. */
    public static void marketRow(Object row, Object onOpenDetail, Object composer, int changed) {
        Composer c = (Composer) composer;
        Object onClick = new MarketActionRunnable(2, onOpenDetail, row);
        ComposeComponentsKt.ContentCard(androidx.compose.foundation.a_2.e(c_2.c(ModifierCompanion.INSTANCE, 1.0f), false, null, null, onClick, 7), null, null, false, false,
                ComposableLambdas.rememberComposableLambda(974846267, new MarketRowCard((MarketRowDto) row, 0), c), c, 196608, 30);
    }

    public static void EmptyPlaceholder(int changed, Object composer) {
        T.o_2 c = ((T.o_2) composer).X(0x7d01);
        CacheUiKt.showEmptyState(0, c);
        restart(c, new ScreenContentLambda(changed, 0));
    }

    public static void LoadingPlaceholder(int changed, Object composer) {
        T.o_2 c = ((T.o_2) composer).X(0x7d02);
        CacheUiKt.progress(c);
        restart(c, new ScreenContentLambda(changed, 1));
    }

    /** An address with its two amounts. */
    public static void AmountRow(String address, long amount, long secondAmount, Object composer, int changed) {
        T.o_2 c = ((T.o_2) composer).X(0x7d03);
        ComposeComponentsKt.InfoRow(AddressFormatter.formatAddress(address), amount + " / " + secondAmount, false, c, 0, 0);
        restart(c, new ComposableAction(changed, amount, secondAmount, address));
    }

    /** A listing in short (title, seller, price); a tap hands its id to action. */
    public static void SummaryRow(Object row, Object action, Object composer, int changed) {
        T.o_2 c = ((T.o_2) composer).X(0x7d04);
        ComposeComponentsKt.ContentCard(androidx.compose.foundation.a_2.e(c_2.c(ModifierCompanion.INSTANCE, 1.0f), false, null, null, new MarketActionRunnable(2, action, row), 7), null, null, false, false,
                ComposableLambdas.rememberComposableLambda(974846266, new MarketRowCard((MarketRowDto) row, 1), c), c, 196608, 30);
        restart(c, new MarketRowActionLambda((MarketRowDto) row, (Function1) action, changed, 1));
    }

    public static void ActionButton(String label, Object onClick, Object composer, int changed) {
        T.o_2 c = ((T.o_2) composer).X(0x7d05);
        ComposeComponentsKt.ActionButton(label, onClick, null, true, 0L, false, null, null, 0.0F, null, c, 0, 0);
        restart(c, new ScreenActionLambda(label, (Function0) onClick, changed, 0));
    }

    /** A caption; a tap hands its text to action. */
    public static void Caption(String text, Object action, Object composer, int changed) {
        T.o_2 c = ((T.o_2) composer).X(0x7d06);
        ComposeComponentsKt.TextLink(text, tapWith(action, text), null, true, 0L, 0L, false, null, true, false, c, 0, 0);
        restart(c, new ComposableActionLambda(text, (Function1) action, changed, 1));
    }

    /** A subtitle; a tap hands its text to action. */
    public static void Subtitle(String text, Object action, Object composer, int changed) {
        T.o_2 c = ((T.o_2) composer).X(0x7d07);
        ComposeComponentsKt.TextLink(text, tapWith(action, text), null, true, 0L, 0L, false, null, false, true, c, 0, 0);
        restart(c, new ComposableActionLambda(text, (Function1) action, changed, 2));
    }

    /** The gap between the market's sections; gaps only lay out. */
    public static void sectionSpacer(int changed, Object composer) {
        DividerBox.Spacer(composer, c_2.d(ModifierCompanion.INSTANCE, AppDimens.sectionGap));
    }

    public static void spacer(int changed, Object composer) {
        DividerBox.Spacer(composer, c_2.d(ModifierCompanion.INSTANCE, AppDimens.spacingMedium));
    }

    private static Function0 tapWith(Object action, String text) {
        return () -> ((Function1) action).invoke(text);
    }

    private static void restart(T.o_2 c, Object block) {
        T.p0_2 scope = c.t();
        if (scope != null) {
            scope.d = block;
        }
    }
}
