/*
 * Keeps the resume state for EthClient.getGasPrice: o stores the delivered value in result, sets
 * the top bit of label and re-enters getGasPrice with only itself.
 */
package app.chain;

/**
 * Continuation state for {@link EthClient#getGasPrice}.
 */
public final class ServiceStepTwoContinuation extends C3.c_2 {
    public int label;
    public Object result;
    public final EthClient this$0;

    /**
     * @param ethClient enclosing [EthClient]
     */
    public ServiceStepTwoContinuation(EthClient ethClient, C3.c_2 continuation) {
        super(continuation);
        this$0 = ethClient;
    }

    @Override
    public final Object o(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.getGasPrice(this);
    }
}
