/*
 * Keeps the paused state of Preconditions.transferEach. This includes a list, two function values,
 * a HashMap, an Iterator with a current CollectionFile, and collections being filled. On resume it
 * calls transferEach again with itself so it can continue with the saved iterator and collections.
 */
package app.upload2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class PageLoadContinuation extends ContinuationImpl {
    public int I$0;
    public List L$0;
    public kotlin.jvm.functions.Function3 L$1;
    public Function2 L$2;
    public HashMap L$3;
    public Collection L$4;
    public Iterator L$5;
    public CollectionFile L$6;
    public Collection L$7;
    public int label;
    public Object result;
    public final Preconditions service;

    public PageLoadContinuation(Preconditions service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.transferEach(null, null, null, this);
    }
}
