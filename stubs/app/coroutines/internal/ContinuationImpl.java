// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.coroutines.internal.ContinuationImpl: the real base class; a
// subclass whose step throws a checked exception writes it as invokeSuspendChecked(result).
package app.coroutines.internal;

import kotlin.coroutines.Continuation;

/** The same base as C3.ContinuationImpl, under this name. */
public abstract class ContinuationImpl extends C3.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
