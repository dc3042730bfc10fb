/*
 * Resumption record for NodeRetriever.probeLatency. o stores the result, sets the top bit of label
 * while keeping its lower bits, and calls probeLatency with null and itself; savedRetriever and
 * ref are untouched here.
 */
package app.upload2;

public final class ShardStatusContinuation extends C3.c_2 {

    public Object result;

    public int label;

    public final NodeRetriever retriever;

    public NodeRetriever savedRetriever;

    public TypedRef ref;

    public ShardStatusContinuation(NodeRetriever nodeRetriever, C3.c_2 continuation) {
        super(continuation);
        this.retriever = nodeRetriever;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.retriever.probeLatency(null, this);
    }
}
