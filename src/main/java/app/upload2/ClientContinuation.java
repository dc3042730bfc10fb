/*
 * Resume state for RetrievalUrlClient.fetchRetrievalUrl: o saves the result, sets the top bit of
 * label and calls fetchRetrievalUrl again with null arguments and this object.
 */
package app.upload2;

/**
 * Continuation state for RetrievalUrlClient.fetchRetrievalUrl.
 */
public final class ClientContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public final RetrievalUrlClient client;

    public ClientContinuation(RetrievalUrlClient client, C3.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchRetrievalUrl(null, null, this);
    }
}
