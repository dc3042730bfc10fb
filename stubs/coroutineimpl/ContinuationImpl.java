// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name coroutineimpl.ContinuationImpl: the real base class; a
// subclass whose step throws a checked exception writes it as invokeSuspendChecked(result).
package coroutineimpl;

import kotlin.coroutines.Continuation;

/** The same base as C3.ContinuationImpl, under this name. */
public abstract class ContinuationImpl extends C3.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
