/*
 * A restart lambda that holds every argument of one TopBar call and replays that call when invoked
 * with a composer. The changed value it receives is read and dropped, and the stored masks are
 * used instead.
 */
package app.nav;

import app.wallet.ui3.WalletUploadState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the top bar: recomposes it with the original arguments.
 */
public final class TopBarRecompose implements Function2 {
    public final String title;
    public final boolean showBack;
    public final Function0 onBack;
    public final T0.n_2 titleStyle;
    public final boolean showCompactAction;
    public final boolean searchMode;
    public final Function0 onAction;
    public final WalletUploadState search;
    public final Function2 content;
    public final Function2 trailing;
    public final X2.o_2 hazeState;
    public final float startPadding;
    public final f0.r_2 modifier;
    public final int changed;
    public final int changed1;

    /**
     * The constructor order mirrors TopBar's parameter order, with the modifier and the two masks
     * last, so the replay passes the fields straight across.
     */
    public TopBarRecompose(String title, boolean showBack, Function0 onBack, T0.n_2 titleStyle, boolean showCompactAction, boolean searchMode, Function0 onAction, WalletUploadState search, Function2 content, Function2 trailing, X2.o_2 hazeState, float startPadding, f0.r_2 modifier, int changed, int changed1) {
        this.title = title;
        this.showBack = showBack;
        this.onBack = onBack;
        this.titleStyle = titleStyle;
        this.showCompactAction = showCompactAction;
        this.searchMode = searchMode;
        this.onAction = onAction;
        this.search = search;
        this.content = content;
        this.trailing = trailing;
        this.hazeState = hazeState;
        this.startPadding = startPadding;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // changed is ORed with 1 before it passes through T.b_2.D, while changed1 goes through
        // without it; with changed 4, T.b_2.D receives 5.
        NavigationComponents.TopBar(title, showBack, onBack, titleStyle, showCompactAction, searchMode, onAction, search, content, trailing, hazeState, startPadding, modifier, (T.o_2) composerArg, T.b_2.D(changed | 1), T.b_2.D(changed1));
        return w3.z_2.a;
    }
}
