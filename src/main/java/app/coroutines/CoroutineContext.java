/*
 * Keyed context contract: fold over elements, look up, remove by key, and combine contexts.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);

    AccountLookup get(ContractClient key);

    CoroutineContext minusKey(ContractClient key);

    CoroutineContext plus(CoroutineContext context);
}
