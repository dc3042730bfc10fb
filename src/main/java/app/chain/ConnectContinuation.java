/*
 * Holds the saved result and state of a suspended EthClient.getTransactionCount call; o stores the
 * resumed value, sets the top bit of state, and calls getTransactionCount again with a null
 * argument and this object.
 */
package app.chain;

/** Continuation state for {@link EthClient#getTransactionCount}. */
public final class ConnectContinuation extends C3.c_2 {
    public Object result;
    public int state;
    public final EthClient client;

    public ConnectContinuation(EthClient ethClient, C3.c_2 continuation) {
        super(continuation);
        this.client = ethClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.client.getTransactionCount(null, this);
    }
}
