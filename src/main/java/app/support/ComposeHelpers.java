/*
 * Gathers small helpers that the screens call, plus the my-listings screen. The screen keeps four
 * remembered holders: listing state, node, pending row and reload count. A load tied to the wallet
 * and the reload count fills the listing state. The list then draws cards, a loading card, an
 * error card with retry, or an empty item, and a pending row opens a dialog that can clear it or
 * reload.
 */
package app.support;

import app.util2.CommonUtils;

/** App helpers the screens reach under this name; the localize call hands on to CommonUtils. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String localizeText(String zh) {
        return CommonUtils.localizeText(zh);
    }

    /** ResourceFont.load(context): the typeface of the font's res/font resource. */
    public static android.graphics.Typeface loadTypeface(app.text.FontRequest font, android.content.Context context) {
        return context.getResources().getFont(font.resourceId);
    }

    /** WebViewFeature.isFeatureSupported(feature). */
    public static boolean isFeatureEnabled(String feature) {
        return androidx.webkit.WebViewFeature.isFeatureSupported(feature);
    }

    /** Shows the biometric prompt: onSuccess runs once it passes, onError gets the message of a failure. */
    public static void showBiometricPrompt(io.melredex.wallet.MainActivity activity, String title, int authenticators,
            kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError) {
        biometrics.BiometricPrompts.authenticate(activity, title, authenticators,
                new app.biometric.BiometricResultCallback(onSuccess, onError));
    }

    /**
     * My listings (route market/mine): the files the wallet can sell with their listing state. A tap
     * on a listed one opens it by intent id; an unlisted one opens the listing form, and a listing
     * made there reloads the page. Retry raises reloads, which restarts the load.
     */
    public static void WalletDetailScreen(kotlin.jvm.functions.Function1 onOpenIntent, T.o_2 composer, int changed) {
        composer.X(-1872190457);
        // When bits 1 and 2 of changed are both clear, dirty takes 4 or 2 from composer.i's answer
        // on onOpenIntent. With changed 0, a true answer gives dirty 4, and 4 & 3 is 0, so the
        // body below runs. A false answer gives 2, and the body is skipped only if composer.B also
        // holds.
        int dirty = (changed & 6) == 0 ? (composer.i(onOpenIntent) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            app.melredex.SealToastState toast = (app.melredex.SealToastState) composer.k(app.melredex.SealToastHost.LocalSealToast);
            app.wallet.ui3.WalletRepository repository = app.wallet.ui3.WalletScreensKt.rememberWalletViewModel(composer, 0);
            // The wallet may be null. The load still receives it, and the order dialog below is
            // guarded against it.
            io.melredex.wallet.wallet.StoredWallet wallet = (io.melredex.wallet.wallet.StoredWallet) repository.currentWallet.getValue();
            composer.W(-1872187001);
            Object remembered = composer.L();
            // The four holders are built only when composer.L's answer equals T.k_2.a. They are
            // then passed to composer.g0, so later passes reuse the same holders rather than
            // starting from a fresh loading state.
            if (remembered == T.k_2.a) {
                // listings, node, the row waiting for the listing form, reloads
                remembered = new Object[]{T.b_2.v(new app.wallet.ui.MarketMineState(true, kotlin.collections.EmptyList.INSTANCE, 0, null)),
                        T.b_2.v(null), T.b_2.v(null), new T.d0_2(0)};
                composer.g0(remembered);
            }
            composer.p(false);
            Object[] states = (Object[]) remembered;
            T.Y_2 listings = (T.Y_2) states[0];
            T.Y_2 pending = (T.Y_2) states[2];
            T.d0_2 reloads = (T.d0_2) states[3];
            // The wallet and the current reload count go in beside the load. The node holder,
            // states[1], is passed only to the load and is not read again in this method.
            T.b_2.g(wallet, reloads.getValue(), new app.wallet.ui.MineListingsLoad(wallet, context, toast, listings, (T.Y_2) states[1], null), composer);
            app.wallet.ui.MarketMineState state = (app.wallet.ui.MarketMineState) listings.getValue();
            // Adds one to the reload count. The error card's retry and a made listing both use
            // this to restart the load.
            kotlin.jvm.functions.Function0 reload = () -> {
                reloads.i(reloads.h() + 1);
                return kotlin.Unit.INSTANCE;
            };
            M3.a_2.F(androidx.compose.foundation.layout.c_2.c, null, null, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) listScope -> {
                // The branch order decides the precedence. Non-empty cards win even while loading
                // or after an error, and loading beats error. The empty item shows only when
                // nothing is loading, there is no error and there are no cards.
                if (!state.cards.isEmpty()) {
                    ((app.lazy.LazyListScope) listScope).items(state.cards.size(), new app.lists.IndexedKeyProvider(15, new app.upload2.ResultMapper(22), state.cards), new app.market.ui.KeyAccessor(state.cards, 8), new b0.d_2(-1091073711, new app.wallet.ui.MarketItemContent(state.cards, onOpenIntent, pending), true));
                } else if (state.loading) {
                    D.i_2.o(listScope, "mine-loading", new b0.d_2(-1872180011, (kotlin.jvm.functions.Function3) (item, c, ch) -> {
                        app.melredex.ComposeComponentsKt.ContentCard(null, null, null, false, false, app.wallet.ui.WalletComposables.marketLoadingCardContent, (T.o_2) c, 196608, 31);
                        return kotlin.Unit.INSTANCE;
                    }, true), 2);
                } else if (state.error != null) {
                    D.i_2.o(listScope, "mine-error", new b0.d_2(-1872180012, (kotlin.jvm.functions.Function3) (item, c, ch) -> {
                        app.melredex.ComposeComponentsKt.SurfaceCard(null, null, null, false, true,
                                new b0.d_2(-1872180013, new app.wallet.ui.SurfaceCardContent(state.error, reload, 0), true), (T.o_2) c, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }, true), 2);
                } else {
                    D.i_2.o(listScope, "mine-empty", new b0.d_2(-1872180014, app.wallet.ui.MarketEmptyItem.INSTANCE, true), 2);
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 6, 510);
            app.upload2.MineRow row = (app.upload2.MineRow) pending.getValue();
            composer.W(-1872170093);
            // The dialog needs both a pending row and a wallet. The wallet's address fills the
            // seller field and the price is passed as a decimal string.
            if (row != null && wallet != null) {
                io.melredex.wallet.market.api.MarketRowDto detail = new io.melredex.wallet.market.api.MarketRowDto(row.intentId, wallet.address,
                        row.priceWei.toString(), row.expiresAt, false, row.fileName);
                // The first callback only clears the pending row. The second clears it and then
                // reloads, so the new listing shows up in the list.
                app.market.ui.BaseEncoder.OrderConfirmDialog(detail, () -> {
                    pending.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }, () -> {
                    pending.setValue(null);
                    return reload.invoke();
                }, composer, 0);
            }
            composer.p(false);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            // The updater gets the caller's original changed value, not the computed dirty,
            // together with onOpenIntent.
            scope.d = new app.wallet.ui.ComposeRestartUpdater(changed, 0, onOpenIntent);
        }
    }
}
