/*
 * Resumption record for CollectionClient.fetchMarketIntents. o stores the incoming result, sets
 * the top bit of label while keeping its lower bits, and re-enters fetchMarketIntents with five
 * null arguments and itself as the last one. The other public fields are only declared here; this
 * class never reads or writes them.
 */
package app.upload2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.chain.EthClient;

public final class SettlementContinuation extends C3.c_2 {

    public Object result;

    public int label;

    public final CollectionClient client;

    public CollectionClient savedClient;

    public EthClient ethClient;

    public String savedKey;

    public kotlin.jvm.functions.Function4 callback;

    public String savedValue;

    public HashSet seen;

    public List items;

    public Iterator iterator;

    public Object item;

    public Object entry;

    public Object value;

    public int count;

    public SettlementContinuation(CollectionClient collectionClient, C3.c_2 continuation) {
        super(continuation);
        this.client = collectionClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchMarketIntents(null, null, null, null, null, this);
    }
}
