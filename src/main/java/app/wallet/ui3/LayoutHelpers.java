package app.wallet.ui3;

import androidx.compose.runtime.Composer;

/** Width limits of cards on wide screens: only layout, so the modifier as given. */
public final class LayoutHelpers {
    private LayoutHelpers() {}

    public static f0.r_2 constrained(int kind, int changed, Composer composer, Object modifier) {
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }
}
