package app.coroutines;

/**
 * One element of a CoroutineContext: itself a context holding just this element, found by its key.
 */
public interface AccountLookup extends CoroutineContext {
    ContractClient getKey();
}
