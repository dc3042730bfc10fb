// Stand-in for the animation library's merged offset lambdas (d0.c_2): an IntSize -> IntOffset block built from the caller's Int -> Int block; nothing is animated here.
package d0;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    public final int kind;
    public final Object block;

    public c_2(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object size) {
        // The packed offset (x, y) is zero: the stand-in lays nothing out.
        return 0L;
    }
}
