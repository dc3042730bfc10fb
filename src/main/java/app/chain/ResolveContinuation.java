/*
 * Holds the saved result and state of a suspended EnsResolver.hasResolver call; o stores the
 * resumed value, sets the top bit of state, and calls hasResolver again with a null argument and
 * itself.
 */
package app.chain;

/** Continuation state for {@link EnsResolver#hasResolver}. */
public final class ResolveContinuation extends C3.c_2 {
    public Object result;
    public int state;
    public final EnsResolver resolver;

    public ResolveContinuation(EnsResolver ensResolver, C3.c_2 continuation) {
        super(continuation);
        this.resolver = ensResolver;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.resolver.hasResolver(null, this);
    }
}
