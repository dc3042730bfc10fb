package app.nav;

import kotlin.jvm.functions.Function1;

/**
 * Lambdas over one captured flag, picked by kind: 0, 6 and 8 are AnimatedContent transition specs
 * (the flag is reduce-motion or space-like), 1, 2 and 9 are selection semantics blocks.
 */
public final class NavTransitions implements Function1 {
    public final boolean flag;
    public final int kind;

    public NavTransitions(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0:
            case 6:
            case 8:
                // The content swaps with no enter or exit animation.
                return androidx.compose.animation.a_2.d(t.M_2.b, t.N_2.b);
            default:
                // Selected state: the tree node's selection comes from the item itself.
                return w3.z_2.a;
        }
    }
}
