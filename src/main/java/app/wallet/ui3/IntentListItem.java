/*
 * Builds one row of an indexed intent list. It reads the Map at the given index and pulls out the
 * id, name, size, creation time, status and expiry, using defaults for missing or mistyped fields,
 * then hands them to CacheUiKt.CacheItemRow. Two callbacks for the row are kept across calls
 * through the composer and rebuilt only when their inputs report a change. A map without intent_id
 * produces no row.
 */
package app.wallet.ui3;

import snapshots.StateMap;
import app.wallet.ui2.CacheUiKt;
import java.util.List;
import java.util.Map;
import app.wallet.ui.MarketActionRunnable;
import theme.AppColors;
import theme.AppDimens;
import app.upload2.OwnerNameResolver;

public final class IntentListItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List intents;
    /**
     * Reference time in the same unit as expires_at_unix; it is used only to filter the expiry
     * that is shown.
     */
    public final long nowUnix;
    public final kotlin.jvm.functions.Function1 onClick;
    public final StateMap resolver;
    public final OwnerNameResolver session;
    public final T.Y_2 selectedState;

    public IntentListItem(List list, long j, kotlin.jvm.functions.Function1 onClick, StateMap resolver, OwnerNameResolver session, T.Y_2 selectedState) {
        super(4);
        this.intents = list;
        this.nowUnix = j;
        this.onClick = onClick;
        this.resolver = resolver;
        this.session = session;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        D.c_2 itemScope = (D.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Flag bit 4 or 2 records the composer's check on the scope, and 32 or 16 its check on the
        // index, but only when the caller left that bit pair unset.
        if ((changed & 6) == 0) {
            changed |= composer.g(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // The mask 147 keeps bits 1, 2, 16 and 128, so the comparison is false only when 2, 16 and
        // 128 are set and 1 is clear; when O returns false, only R is called and no row is built.
        if (!composer.O(changed & 1, (changed & 147) != 146)) {
            composer.R();
        } else {
            Map item = (Map) this.intents.get(index);
            composer.W(-596647651);
            Object intentIdValue = item.get("intent_id");
            if (intentIdValue != null) {
                String intentId = intentIdValue.toString();
                if (intentId != null) {
                    String intentFileName = CacheUiKt.resolveIntentFileName(this.resolver, this.session, item);
                    Object fileSizeValue = item.get("file_size");
                    Number fileSizeNumber = fileSizeValue instanceof Number ? (Number) fileSizeValue : null;
                    // A size that is missing or not a Number becomes 0, as does a missing expiry
                    // below.
                    long fileSize = fileSizeNumber != null ? fileSizeNumber.longValue() : 0L;
                    Object createdAtValue = item.get("created_at_unix");
                    // Creation time accepts a Number, or a String handed to S3.v_2.o0; anything
                    // else, or a null parse, becomes 0.
                    Long createdAtParsed = createdAtValue instanceof Number ? Long.valueOf(((Number) createdAtValue).longValue()) : createdAtValue instanceof String ? S3.v_2.o0((String) createdAtValue) : null;
                    long createdAt = createdAtParsed != null ? createdAtParsed.longValue() : 0L;
                    Object statusValue = item.get("status");
                    String status = statusValue != null ? statusValue.toString() : null;
                    if (status == null) {
                        status = "—";
                    }
                    Object expiresAtValue = item.get("expires_at_unix");
                    Number expiresAtNumber = expiresAtValue instanceof Number ? (Number) expiresAtValue : null;
                    long expiresAt = expiresAtNumber != null ? expiresAtNumber.longValue() : 0L;
                    composer.W(534967232);
                    // Only rows after the first call P.S0_2.b, using the theme's primary colour.
                    if (index > 0) {
                        P.S0_2.b(null, 0.0f, AppColors.current().primary, composer, 0, 3);
                    }
                    composer.p(false);
                    long now = this.nowUnix;
                    // Only an expiry within the next 30 days is passed on to the row
                    if (expiresAt <= now || expiresAt - now > 2592000) {
                        expiresAt = 0;
                    }
                    // Example with now = 1,000,000: an expiry of 1,086,400 is kept, while
                    // 1,000,000 or 3,592,001 arrive here as 0.
                    long shownExpiresAt = expiresAt;
                    // Indices above 8 all pass 8, so row 20 passes the same value as row 8.
                    f0.r_2 itemModifier = (f0.r_2) DappBrowserKt.staggeredAppear(f0.o_2.a, index <= 8 ? index : 8, composer, 6);
                    float topSpacing = index == 0 ? AppDimens.spaceFirst : AppDimens.spaceOther;
                    composer.W(534985242);
                    kotlin.jvm.functions.Function1 clickHandler = this.onClick;
                    boolean openChanged = composer.g(clickHandler) | composer.g(intentId);
                    Object openAction = composer.L();
                    Object empty = T.k_2.a;
                    // The open callback is reused unless the handler or intent id reports a
                    // change, or composer.L() returned the T.k_2.a marker; in those cases a new
                    // one is created and passed to g0.
                    if (openChanged || openAction == empty) {
                        openAction = new MarketActionRunnable(4, clickHandler, intentId);
                        composer.g0(openAction);
                    }
                    kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) openAction;
                    // The details callback follows the same reuse rule, keyed on every value it
                    // captures, with selectedState passed through.
                    boolean detailsChanged = outline.a_2.A(534987406, composer, intentId, false) | composer.g(intentFileName) | composer.f(createdAt) | composer.f(fileSize) | composer.g(status) | composer.i(item);
                    Object detailsAction = composer.L();
                    if (detailsChanged || detailsAction == empty) {
                        detailsAction = new ConfigSnapshotProducer(intentId, intentFileName, createdAt, fileSize, status, item, this.selectedState);
                        composer.g0(detailsAction);
                    }
                    composer.p(false);
                    CacheUiKt.CacheItemRow(intentFileName, createdAt, shownExpiresAt, status, onOpen, (kotlin.jvm.functions.Function0) detailsAction, itemModifier, topSpacing, composer, 0);
                    composer.p(false);
                } else {
                    composer.p(false);
                }
            } else {
                composer.p(false);
            }
        }
        return w3.z_2.a;
    }
}
