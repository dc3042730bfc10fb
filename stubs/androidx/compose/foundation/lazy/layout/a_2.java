// Stand-in for androidx.compose.foundation.lazy.layout's list modifiers under a short name: a is the beyond-bounds modifier, b the lazy-layout semantics; nothing is laid out here, so both leave the modifier as it is.
package androidx.compose.foundation.lazy.layout;

public final class a_2 {
    private a_2() {
    }

    public static f0.r_2 a(Object state, Object beyondBoundsInfo, boolean reverseLayout, Object orientation) {
        return f0.o_2.a;
    }

    public static f0.r_2 b(f0.r_2 modifier, Object itemProvider, Object semanticState, Object orientation, boolean userScrollEnabled, boolean reverseLayout) {
        return modifier;
    }
}
