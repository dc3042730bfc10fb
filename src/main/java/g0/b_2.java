package g0;

import app.share.ShareScreens;
import app.upload2.AlbumItem;
import app.wallet.ui.MarketActionRunnable;

import java.util.List;

/**
 * The media picker's grid cell (StateCallbackLambda kind 1 builds it for each album item): the item at the index,
 * its place in the selection (1 for the first picked, null while unpicked) and a click that picks or drops it.
 */
public final class b_2 implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;
    public final T.Y_2 selected;

    public b_2(int kind, List items, T.Y_2 selected) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        T.o_2 composer = T.o_2.wrap((androidx.compose.runtime.Composer) composerArg);
        AlbumItem item = (AlbumItem) items.get(((Number) index).intValue());
        int position = ((List) selected.getValue()).indexOf(item.id);
        // The toggle is remembered per item, so a recomposition keeps the same action.
        composer.W(-1725775954);
        boolean itemChanged = composer.g(item);
        Object onClick = composer.L();
        if (itemChanged || onClick == T.k_2.a) {
            onClick = new MarketActionRunnable(3, item, selected);
            composer.g0(onClick);
        }
        composer.p(false);
        ShareScreens.shareRecordRow(item, position < 0 ? null : position + 1, onClick, composer, 0);
        return w3.z_2.a;
    }
}
