/*
 * Saved state for a suspending CollectionClient call: the fields hold values kept across a
 * suspension. o stores the resumed result, sets the top bit of label and re-enters
 * findCollectionsForIntent$wallet with null arguments and this object, so that call has to take
 * its inputs from these fields.
 */
package app.upload2;

import app.chain.ChainClient;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Continuation state for CollectionClient.collectMatchingIntents.
 */
public final class ChunkUploadContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public ChainClient cursor;
    public Iterator iterator;
    public Map headers;
    public ArrayList items;
    public CollectionClient stepper;
    public String path;
    public final CollectionClient owner;

    public ChunkUploadContinuation(CollectionClient owner, C3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findCollectionsForIntent$wallet(null, null, null, this);
    }
}
