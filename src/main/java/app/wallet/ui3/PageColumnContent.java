/*
 * The composable body of a page column. It may first draw a search card, and then draws exactly
 * one of four content cards. The choice depends on the loading flag, the error text and whether
 * the callbacks collection is empty. The shared states are read on every run and are passed on to
 * the child content lambdas, so changes made there show up here on the next recomposition.
 */
package app.wallet.ui3;

import kotlin.jvm.functions.Function3;
import K3.Intrinsics;
import T.MutableState;
import android.content.Context;
import app.melredex.ComposeComponentsKt;
import app.share.ShareScreens;
import app.wallet.ui.PimuScreens;
import kotlin.Unit;

public final class PageColumnContent implements Function3 {
    public final UploadViewModel viewModel;
    public final WalletRepository wallets;
    /**
     * Only its isEmpty result is read here. The whole value is handed to the list card.
     */
    public final d0.r_2 callbacks;
    public final MutableState searchQuery;
    public final MutableState selected;
    public final MutableState searchActive;
    public final MutableState loading;
    public final MutableState errorText;
    public final MutableState errorActive;
    public final boolean showEmpty;
    public final Context context;

    public PageColumnContent(d0.r_2 callbacks, MutableState searchQuery, MutableState searchActive, MutableState loading, MutableState errorText, MutableState errorActive, boolean showEmpty, WalletRepository wallets, UploadViewModel viewModel, Context context, MutableState selected) {
        this.viewModel = viewModel;
        this.wallets = wallets;
        this.callbacks = callbacks;
        this.searchQuery = searchQuery;
        this.searchActive = searchActive;
        this.loading = loading;
        this.errorText = errorText;
        this.errorActive = errorActive;
        this.showEmpty = showEmpty;
        this.context = context;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p1, Object p2,
                         Object p3) {
        B.B_2 p1x = (B.B_2) p1;

        T.o_2 p2x = (T.o_2) p2;

        int p3x = ((Number) p3).intValue();

        // Throws if the column receiver passed as p1 is null.
        Intrinsics.checkNotNullParameter(p1x, "$this$PageColumn");
        // When p3 & 17 equals 16 and p2x.B() returns true, the body is bypassed and only p2x.R()
        // runs. For example, p3 = 16 gives 16 & 17 = 16 and may skip, while p3 = 17 gives 17 and
        // always draws.
        if ((p3x & 17) != 16 || !p2x.B()) {
            // Each W call with a constant key is closed by a matching p(false) before the next
            // group starts, and the order of these pairs must be kept.
            p2x.W(-231192111);
            // The search card is drawn on top of whichever content card follows, whenever the
            // query is non-empty. For example, the query "a" has length 1 and shows it.
            if (((String) this.searchQuery.getValue()).length() > 0) {
                B.n0_2 paddings3 = new B.n0_2(0f, 0f, 0f, 0f);
                ComposeComponentsKt.ContentCard(null, paddings3, null, true, true, b0.j_2.d(-363764740, new PimuScreens((T.Y_2) this.searchQuery,
                        (T.Y_2) this.searchActive, 6), p2x), p2x, 224304, 5);
            }
            p2x.p(false);
            // loading with nothing to show, then error, then empty list, then the list itself
            if (((Boolean) this.loading.getValue()).booleanValue() && this.callbacks.isEmpty()) {
                p2x.W(1423411603);
                ShareScreens.showEmptyPlaceholder(3, 2, null, false, p2x, 3510, 0);
                p2x.p(false);
            } else {
                // An error card is drawn only when the error text is non-empty and there are no
                // items. If items exist, a non-empty error text is ignored and the list is shown.
                if (((String) this.errorText.getValue()).length() > 0 && this.callbacks.isEmpty()) {
                    p2x.W(1423658084);
                    B.n0_2 paddings2 = new B.n0_2(0f, 0f, 0f, 0f);
                    ComposeComponentsKt.ContentCard(null, paddings2, null, false, true, b0.j_2.d(1599025846, new PimuScreens((T.Y_2) this.errorActive, (T.Y_2) this.errorText, 7), p2x), p2x, 221232, 13);
                    p2x.p(false);
                } else {
                    // Reached when not loading with an empty collection and no error text. The
                    // shared emptySetCard slot is drawn instead of a new lambda.
                    if (this.callbacks.isEmpty()) {
                        p2x.W(1424139173);
                        B.n0_2 paddings1 = new B.n0_2(0f, 0f, 0f, 0f);
                        ComposeComponentsKt.ContentCard(null,
                                paddings1, null, false, true, ContentSlotLambdas.emptySetCard, p2x, 221232, 13);
                        p2x.p(false);
                    } else {
                        p2x.W(1424597725);
                        B.n0_2 paddings = new B.n0_2(0f, 0f, 0f, 0f);
                        // The list card gets the collection, the showEmpty flag, the repository,
                        // the view model, the context and the selection state, with variant 3 of
                        // BackupScreenContent.
                        ComposeComponentsKt.ContentCard(null, paddings, null, false, true, b0.j_2.d(1713222934, new BackupScreenContent(this.callbacks,
                                this.showEmpty, this.wallets, this.viewModel, this.context, this.selected, 3), p2x), p2x, 221232, 13);
                        p2x.p(false);
                    }
                }
            }
        } else {
            p2x.R();
        }
        return Unit.INSTANCE;
    }
}
