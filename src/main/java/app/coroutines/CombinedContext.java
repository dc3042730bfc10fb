package app.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * A context of several elements, kept as a left-leaning list: left holds the earlier ones, element
 * the last one added. The static helpers give an element's own lookup, removal and addition.
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final AccountLookup element;

    public CombinedContext(CoroutineContext left, AccountLookup element) {
        this.left = left;
        this.element = element;
    }

    /** The element itself when its key matches, else null. */
    public static AccountLookup findKeyElement(AccountLookup element, ContractClient key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** Empty when the element's key matches, else the element unchanged. */
    public static CoroutineContext getElementOrEmpty(AccountLookup element, ContractClient key) {
        return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** Adds each element of context, one replacing an element of the same key. */
    public static CoroutineContext plusContext(CoroutineContext base, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return base;
        }
        return (CoroutineContext) context.fold(base, (Function2<Object, Object, Object>) (acc, added) -> {
            AccountLookup element = (AccountLookup) added;
            CoroutineContext rest = ((CoroutineContext) acc).minusKey(element.getKey());
            return rest == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(rest, element);
        });
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public AccountLookup get(ContractClient key) {
        AccountLookup found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public CoroutineContext minusKey(ContractClient key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return plusContext(this, context);
    }
}
