/*
 * Holds the saved locals of CollectionClient.decryptFile across suspension and re-enters that
 * method on resume. It keeps the client, a chain client, a JSON entry, a text, a list, a file, a
 * callback, a handler and three untyped slots between entries.
 */
package app.upload2;

import app.chain.ChainClient;
import java.io.File;
import java.util.List;

public final class ChunkUploadContinuation2 extends C3.c_2 {
    public CollectionClient savedClient;
    public ChainClient chainClient;
    public kotlinx.serialization.json.JsonObject entry;
    public String text;
    public Object firstSaved;
    public Object secondSaved;
    public Object thirdSaved;
    public List list;
    public kotlin.jvm.functions.Function1 callback;
    public File file;
    public kotlin.jvm.functions.Function2 handler;
    public Object result;
    public int label;
    public final CollectionClient client;

    public ChunkUploadContinuation2(CollectionClient collectionClient, C3.c_2 completion) {
        super(completion);
        this.client = collectionClient;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the ten leading arguments and this object last, so the state carried
        // here is all this call supplies.
        return this.client.decryptFile(null, null, null, null, null, null, null, null, null, null, this);
    }
}
