// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name continuation.ContinuationFrame: the real base class; a
// subclass whose step throws a checked exception writes it as invokeSuspendChecked(result).
package continuation;

import kotlin.coroutines.Continuation;

/** The same base as C3.ContinuationImpl, under this name. */
public abstract class ContinuationFrame extends C3.ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
