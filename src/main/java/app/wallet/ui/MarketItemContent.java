/*
 * Each call completes the composer's changed flags for the lazy item scope and index, then either
 * draws the item at that index or skips to the end of its group. Cards are drawn full width inside
 * a ContentCard, and files as SelectedFileRow entries with dividers between them. In both cases
 * the click handler is an OrderCompletionTask kept in the composer's remembered slot and rebuilt
 * only when the values it captures change.
 */
package app.wallet.ui;

import app.melredex.ComposeComponentsKt;
import app.wallet.ui3.BillingFormat;
import app.wallet.ui3.PickedFile;
import composable.ComposableLambdas;
import core.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lazylist.LazyItemScope;
import material.ButtonComposable;
import modifier.Modifier;
import modifier.ModifierCompanion;
import app.wallet.operation.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.MutableState2;
import theme.AppColors;

import java.util.List;

/**
 * Lazy-list item content for two kinds of item. Variant 0 renders each MarketMineCard as a
 * tappable card, and variant 1 renders each PickedFile as a row. Which constructor ran decides
 * what items and action hold.
 */
public final class MarketItemContent extends Lambda implements Function4 {
    /**
     * Set by the constructor, 0 for the card list and 1 for the file list; invoke treats any value
     * other than 0 as the file variant.
     */
    public final int variant;
    /**
     * Read by the index passed to invoke, so each index must be within its size, and elements must
     * be MarketMineCard for variant 0 and PickedFile otherwise or the cast fails.
     */
    public final List items;
    // Holds the detail callback for variant 0 and a second state for variant 1.
    public final Object action;
    /**
     * For variant 0 this is passed to every card's click task; for variant 1 it is the first of
     * the two states the row task captures.
     */
    public final MutableState2 state;

    public MarketItemContent(List list, Function1 onOpenDetail, MutableState2 stateDelegate) {
        super(4);
        this.variant = 0;
        this.items = list;
        this.action = onOpenDetail;
        this.state = stateDelegate;
    }

    public MarketItemContent(List list, MutableState2 firstState, MutableState2 secondState) {
        super(4);
        this.variant = 1;
        this.items = list;
        this.state = firstState;
        this.action = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // Bits 6 describe the scope argument: when the caller left them unset, 4 is recorded if
        // the scope changed and 2 if not; bits 48 do the same for the index with 32 and 16.
        if ((flags & 6) == 0) {
            flags |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        // (flags & 147) equals 146 only when bit 0 is clear and the flags carry 2, 16 and 128, the
        // unchanged markers for scope and index; e.g. flags 148 (scope changed) masks to 144, so
        // shouldExecute is told the inputs changed.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            switch (this.variant) {
                case 0: {
                    MarketMineCard marketMineCard = (MarketMineCard) this.items.get(index);
                    // Every startReplaceGroup in this branch is closed by a matching endGroup
                    // before the break; adding or dropping one unbalances the composer's group
                    // structure.
                    composer.startReplaceGroup(2009437789);
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F);
                    composer.startReplaceGroup(341916467);
                    // The remembered task is reused unless the card instance or the callback
                    // changed, or nothing has been remembered yet (EMPTY).
                    boolean cardChanged = composer.changedInstance(marketMineCard);
                    Function1 onOpenDetail = (Function1) this.action;
                    // The non-short-circuit | makes every changed call run on each pass, not only
                    // until the first true.
                    boolean shouldUpdate = cardChanged | composer.changed(onOpenDetail);
                    Object remembered = composer.rememberedValue();
                    if (shouldUpdate || remembered == ComposerDefaults.EMPTY) {
                        remembered = new OrderCompletionTask(marketMineCard, onOpenDetail, (T.Y_2) this.state);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endGroup(false);
                    // The remembered task becomes the click action of the modifier chain around
                    // the card, and the card body is a remembered composable lambda drawing the
                    // same MarketMineCard.
                    ComposeComponentsKt.ContentCard(androidx.compose.foundation.a_2.e(fillWidth, false, null, null, onClick, 7), null, null, false, false, ComposableLambdas.rememberComposableLambda(-1858175184, new WalletSectionRenderer(1, marketMineCard), composer), composer, 196608, 30);
                    composer.endGroup(false);
                    break;
                }
                default: {
                    PickedFile entry = (PickedFile) this.items.get(index);
                    composer.startReplaceGroup(918519751);
                    // This group is opened for every index, even the first, so each item has the
                    // same group layout whether or not a divider is drawn.
                    composer.startReplaceGroup(-1355843727);
                    // Separator above every entry except the first.
                    if (index > 0) {
                        ButtonComposable.divider(null, 0.0F, AppColors.current().divider, composer, 0, 3);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(-1355840149);
                    MutableState2 firstState = this.state;
                    boolean firstChanged = composer.changed(firstState);
                    MutableState2 secondState = (MutableState2) this.action;
                    // All three checks run on each pass because | does not short-circuit; a change
                    // to either state or to the entry rebuilds the task.
                    boolean shouldUpdate = firstChanged | composer.changed(secondState) | composer.changedInstance(entry);
                    Object remembered = composer.rememberedValue();
                    if (shouldUpdate || remembered == ComposerDefaults.EMPTY) {
                        remembered = new OrderCompletionTask((T.Y_2) firstState, (T.Y_2) secondState, entry);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endGroup(false);
                    BillingFormat.SelectedFileRow(entry, onClick, (T.o_2) composer, 0);
                    composer.endGroup(false);
                    break;
                }
            }
        } else {
            // Skipping jumps past this item's group instead of recomposing it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
