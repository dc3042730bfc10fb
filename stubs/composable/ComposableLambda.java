// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the names the files use (top of the lambda chain; see b0.d_2).
package composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A composable lambda: a real ComposableLambdaImpl (its own restart scope, invalidated when the block changes)
 * whose block is the Java code's lambda. Every composer the runtime hands the block goes through T.o_2.wrap.
 */
public abstract class ComposableLambda implements Function2<Object, Object, kotlin.Unit>, Function3<Object, Object, Object, kotlin.Unit>,
        Function4<Object, Object, Object, Object, kotlin.Unit>, Function5<Object, Object, Object, Object, Object, kotlin.Unit> {
    public final ComposableLambdaImpl real;
    private Adapter adapter;

    protected ComposableLambda(int key, Object block, boolean tracked) {
        adapter = new Adapter(block);
        real = new ComposableLambdaImpl(key, tracked, adapter);
    }

    /** Points the lambda at a new block; the runtime recomposes its callers when it differs. */
    public final void update(Object block) {
        if (adapter.block != block) {
            adapter = new Adapter(block);
            real.update(adapter);
        }
    }

    private static androidx.compose.runtime.Composer c(Object composer) {
        return (androidx.compose.runtime.Composer) composer;
    }

    public final Object g(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    /** invoke(composer, changed), as the Kotlin files call it. */
    public final void render(Object composer, int changed) {
        invoke(composer, changed);
    }

    @Override
    public final kotlin.Unit invoke(Object composer, Object changed) {
        real.invoke(T.o_2.wrap(c(composer)), ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.Unit invoke(Object p1, Object composer, Object changed) {
        real.invoke(p1, T.o_2.wrap(c(composer)), ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.Unit invoke(Object p1, Object p2, Object composer, Object changed) {
        real.invoke(p1, p2, T.o_2.wrap(c(composer)), ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.Unit invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        real.invoke(p1, p2, p3, T.o_2.wrap(c(composer)), ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * What the real lambda calls: the Java block, given the wrapper for the runtime's composer. The real lambda casts it
     * to a Kotlin function type, which checks getArity(): the block's own arity, not the first FunctionN it implements.
     */
    private static final class Adapter implements Function2<Object, Object, kotlin.Unit>, Function3<Object, Object, Object, kotlin.Unit>,
            Function4<Object, Object, Object, Object, kotlin.Unit>, Function5<Object, Object, Object, Object, Object, kotlin.Unit>,
            kotlin.jvm.internal.FunctionBase<kotlin.Unit> {
        final Object block;

        Adapter(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            if (block instanceof kotlin.jvm.internal.FunctionBase) return ((kotlin.jvm.internal.FunctionBase<?>) block).getArity();
            if (block instanceof Function2) return 2;
            if (block instanceof Function3) return 3;
            if (block instanceof Function4) return 4;
            if (block instanceof Function5) return 5;
            return 2;
        }

        @Override
        public kotlin.Unit invoke(Object composer, Object changed) {
            ((Function2) block).invoke(T.o_2.wrap(c(composer)), changed);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public kotlin.Unit invoke(Object p1, Object composer, Object changed) {
            ((Function3) block).invoke(p1, T.o_2.wrap(c(composer)), changed);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public kotlin.Unit invoke(Object p1, Object p2, Object composer, Object changed) {
            ((Function4) block).invoke(p1, p2, T.o_2.wrap(c(composer)), changed);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public kotlin.Unit invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            ((Function5) block).invoke(p1, p2, p3, T.o_2.wrap(c(composer)), changed);
            return kotlin.Unit.INSTANCE;
        }
    }
}
