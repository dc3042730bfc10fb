/*
 * Draws one lazy-list item as a clickable ContentCard whose body is another lambda chosen by kind.
 * Each call receives the item scope, the index, the Composer and a changed-flags integer. The code
 * works out whether the scope or the index changed and lets the composer skip the item when
 * neither did. Otherwise it reads items at that index and builds the card. The click handler is a
 * MarketActionRunnable built from onSelect and the item. It is remembered in the composition and
 * rebuilt only when one of them changes.
 */
package app.wallet.ui;

import app.melredex.ComposeComponentsKt;
import app.composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.lazylist.LazyItemScope;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.wallet.operation.Composer;
import app.wallet.operation.ComposerDefaults;
import io.melredex.wallet.market.api.MarketRowDto;

import java.util.List;

/**
 * One row renderer for three lazy lists. Kind 0 expects MarketOrderCard items, kind 1 MarketSaleCard, and
 * any other kind MarketRowDto. An item of another type fails its cast when its row is drawn.
 */
public final class MarketRowItemContent extends Lambda implements Function4 {
    /**
     * Fixed per instance; besides the item type, it picks the group keys and the card body.
     */
    public final int kind;
    /**
     * Read at the index given by the lazy list on each call, so it must have more than index
     * entries whenever that item is drawn.
     */
    public final List items;
    /**
     * Captured into each click runnable. When composer.changed reports a new value, the remembered
     * runnable is rebuilt.
     */
    public final Function1 onSelect;

    public MarketRowItemContent(List items, Function1 onSelect, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        switch (kind) {
        case 0: {
            LazyItemScope item = (LazyItemScope) a;
            int index = ((Number) b).intValue();
            Composer composer = (Composer) c;
            int changed = ((Number) d).intValue();
            int dirty = changed;
            int itemChanged;
            // When the caller passed no state for the scope (bits under mask 6 are zero), the
            // composer is asked: 4 marks the scope changed, 2 unchanged.
            if ((changed & 6) == 0) {
                itemChanged = dirty | (composer.changed(item) ? 4 : 2);
            } else {
                itemChanged = dirty;
            }
            // The index is handled the same way under mask 48: 32 means changed, 16 unchanged.
            if ((changed & 48) == 0) {
                itemChanged |= composer.changedInt(index) ? 32 : 16;
            }
            // For example, with 128 set in changed and both checks reporting unchanged,
            // itemChanged is 146 and shouldExecute gets false. If the scope changed it is 148,
            // masked to 144, and the card is drawn.
            if (composer.shouldExecute(itemChanged & 1, (itemChanged & 147) != 146)) {
                // The cast makes MarketOrderCard elements a precondition of this kind.
                MarketOrderCard order = (MarketOrderCard) items.get(index);
                // Two groups are opened here and closed by the two endGroup(false) calls, so the
                // start and end calls must stay paired.
                composer.startReplaceGroup(1885839622);
                Modifier modifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f);
                composer.startReplaceGroup(1030665442);
                Function1 onSelect = this.onSelect;
                boolean orderChanged = composer.changed(onSelect) | composer.changedInstance(order);
                Object existing = composer.rememberedValue();
                Object callback;
                // The remembered runnable is reused unless onSelect or this order changed or
                // nothing was remembered yet. A new runnable is stored so the next recomposition
                // finds it.
                if (orderChanged || existing == ComposerDefaults.EMPTY) {
                    callback = new MarketActionRunnable(0, onSelect, order);
                    composer.updateRememberedValue(callback);
                } else {
                    callback = existing;
                }
                Function0 onClick = (Function0) callback;
                composer.endGroup(false);
                // The card body is remembered under its own key and renders the order through
                // WalletSectionRenderer kind 2.
                ComposeComponentsKt.ContentCard(androidx.compose.foundation.a_2.e(modifier, false, null, null, onClick, 7), null, null, false, false, ComposableLambdas.rememberComposableLambda(844221712, new WalletSectionRenderer(2, order), composer), composer, 196608, 30);
                composer.endGroup(false);
            } else {
                // When skipped, the group's earlier content is kept.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 1: {
            LazyItemScope item = (LazyItemScope) a;
            int index = ((Number) b).intValue();
            Composer composer = (Composer) c;
            int changed = ((Number) d).intValue();
            int dirty = changed;
            int itemChanged;
            if ((changed & 6) == 0) {
                itemChanged = dirty | (composer.changed(item) ? 4 : 2);
            } else {
                itemChanged = dirty;
            }
            if ((changed & 48) == 0) {
                itemChanged |= composer.changedInt(index) ? 32 : 16;
            }
            if (composer.shouldExecute(itemChanged & 1, (itemChanged & 147) != 146)) {
                // Same flow as kind 0, but with MarketSaleCard items, MarketActionRunnable kind 1
                // and WalletSectionRenderer kind 3.
                MarketSaleCard source = (MarketSaleCard) items.get(index);
                composer.startReplaceGroup(1887817918);
                Modifier modifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f);
                composer.startReplaceGroup(1030729313);
                Function1 onSelect = this.onSelect;
                boolean sourceChanged = composer.changed(onSelect) | composer.changedInstance(source);
                Object existing = composer.rememberedValue();
                Object callback;
                if (sourceChanged || existing == ComposerDefaults.EMPTY) {
                    callback = new MarketActionRunnable(1, onSelect, source);
                    composer.updateRememberedValue(callback);
                } else {
                    callback = existing;
                }
                Function0 onClick = (Function0) callback;
                composer.endGroup(false);
                ComposeComponentsKt.ContentCard(androidx.compose.foundation.a_2.e(modifier, false, null, null, onClick, 7), null, null, false, false, ComposableLambdas.rememberComposableLambda(1863110560, new WalletSectionRenderer(3, source), composer), composer, 196608, 30);
                composer.endGroup(false);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            LazyItemScope item = (LazyItemScope) a;
            int index = ((Number) b).intValue();
            Composer composer = (Composer) c;
            int changed = ((Number) d).intValue();
            int dirty = changed;
            int itemChanged;
            if ((changed & 6) == 0) {
                itemChanged = dirty | (composer.changed(item) ? 4 : 2);
            } else {
                itemChanged = dirty;
            }
            if ((changed & 48) == 0) {
                itemChanged |= composer.changedInt(index) ? 32 : 16;
            }
            if (composer.shouldExecute(itemChanged & 1, (itemChanged & 147) != 146)) {
                MarketRowDto row = (MarketRowDto) items.get(index);
                composer.startReplaceGroup(419720841);
                Modifier modifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f);
                composer.startReplaceGroup(152088506);
                Function1 onSelect = this.onSelect;
                // The row is compared through composer.changed, whereas the other kinds use
                // changedInstance for their item.
                boolean rowChanged = composer.changed(onSelect) | composer.changed(row);
                Object existing = composer.rememberedValue();
                Object callback;
                if (rowChanged || existing == ComposerDefaults.EMPTY) {
                    callback = new MarketActionRunnable(2, onSelect, row);
                    composer.updateRememberedValue(callback);
                } else {
                    callback = existing;
                }
                Function0 onClick = (Function0) callback;
                composer.endGroup(false);
                // The body is a MarketRowCard built with kind 1.
                ComposeComponentsKt.ContentCard(androidx.compose.foundation.a_2.e(modifier, false, null, null, onClick, 7), null, null, false, false, ComposableLambdas.rememberComposableLambda(974846266, new MarketRowCard(row, 1), composer), composer, 196608, 30);
                composer.endGroup(false);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
