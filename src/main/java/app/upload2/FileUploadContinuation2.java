/*
 * Saves the locals of CollectionClient.decryptWithSharedKey across suspension, namely a client, a
 * chain client, a JSON entry, two strings, a file and a handler, and re-enters that method on
 * resume.
 */
package app.upload2;

import app.chain.ChainClient;
import java.io.File;

public final class FileUploadContinuation2 extends C3.c_2 {
    public CollectionClient savedClient;
    public ChainClient chainClient;
    public kotlinx.serialization.json.JsonObject entry;
    public String firstText;
    public String secondText;
    public File file;
    public kotlin.jvm.functions.Function2 handler;
    public Object result;
    public int label;
    public final CollectionClient client;

    public FileUploadContinuation2(CollectionClient collectionClient, C3.c_2 completion) {
        super(completion);
        this.client = collectionClient;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes six null arguments and this object last; the resumed value is read from result.
        return this.client.decryptWithSharedKey(null, null, null, null, null, null, this);
    }
}
