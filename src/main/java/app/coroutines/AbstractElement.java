/*
 * Base for a single context element stored under a ContractClient key. fold applies the operation
 * once to the accumulator and this element. get, minusKey and plus delegate to static helpers on
 * CombinedContext.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;


public abstract class AbstractElement implements AccountLookup {
    public AbstractElement(ContractClient key) {
        this.key = key;
    }

    public final ContractClient key;

    @Override
    public final Object fold(Object acc, Function2 operation) {
        return operation.invoke(acc, this);
    }

    @Override
    public AccountLookup get(ContractClient key) {
        return CombinedContext.findKeyElement(this, key);
    }

    @Override
    public final ContractClient getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(ContractClient key) {
        return CombinedContext.getElementOrEmpty(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CombinedContext.plusContext(this, context);
    }
}
