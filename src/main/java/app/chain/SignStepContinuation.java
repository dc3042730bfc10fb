/*
 * Keeps the resume state for ChainIdLoader.fetchChainId: o stores the delivered value in result,
 * sets the top bit of label, and re-enters fetchChainId with null, false and itself; L$0, L$1 and
 * Z$0 are public slots beside these fields.
 */
package app.chain;

/**
 * Continuation state for {@link ChainIdLoader#fetchChainId}.
 */
public final class SignStepContinuation extends C3.c_2 {
    public int label;
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public Object result;
    public final ChainIdLoader this$0;

    /**
     * @param chainIdLoader enclosing [ChainIdLoader]
     */
    public SignStepContinuation(ChainIdLoader chainIdLoader, C3.c_2 continuation) {
        super(continuation);
        this$0 = chainIdLoader;
    }

    @Override
    public final Object o(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.fetchChainId(null, false, this);
    }
}
