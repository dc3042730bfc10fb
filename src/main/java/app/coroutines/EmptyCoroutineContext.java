/*
 * Context with no elements, shared as the single INSTANCE. Lookups return null, removal returns
 * itself, and fold returns the initial value without calling the operation. plus returns the other
 * context unchanged, so this acts as the identity when contexts are combined.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import intrinsics.Intrinsics;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final AccountLookup get(ContractClient key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with the one shared instance.
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(ContractClient key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
