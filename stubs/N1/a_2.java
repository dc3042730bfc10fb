// Stand-in for androidx.lifecycle's merged initializer lambdas (N1.a_2): kind 7 builds the SavedStateHandlesVM.
package N1;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        if (kind == 7) {
            return new Q1.b_2();
        }
        throw new IllegalStateException("initializer kind " + kind);
    }
}
