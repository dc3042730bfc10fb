package common;

import androidx.compose.runtime.Composer;

/** Entrance motion of the welcome screen: nothing animates here, so each piece stands at its end state at once. */
public final class Animations {
    private Animations() {}

    /** The index-th piece fading and sliding in after the ones before it; at rest it is the modifier as given. */
    public static f0.r_2 enterStaggered(int index, int changed, Composer composer, Object modifier) {
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }

    /** The logo box's breathing scale, at rest. */
    public static f0.r_2 logoModifier(Composer composer) {
        return f0.o_2.a;
    }
}
