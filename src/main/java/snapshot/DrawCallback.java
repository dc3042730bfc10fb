package snapshot;

import kotlin.jvm.functions.Function1;

/**
 * A draw-cache pass's draw block. Kind 1 is onDrawBehind's: the block draws on the scope, behind
 * the node's own content (which its node draws after it).
 */
public final class DrawCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object block;

    public DrawCallback(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope) {
        ((Function1) block).invoke(scope);
        return kotlin.Unit.INSTANCE;
    }
}
