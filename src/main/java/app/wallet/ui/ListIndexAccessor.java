/*
 * Looks up an element by index in a held list. invoke turns its argument into an int, calls
 * items.get with it, and returns null whatever get returns. The kind switch has ten branches that
 * all do the same work.
 */
package app.wallet.ui;

import java.util.List;

public final class ListIndexAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses a branch in invoke; values 0 to 8 have cases and any other value takes the default,
     * which behaves the same way.
     */
    public final int kind;
    public final List items;

    public ListIndexAccessor(List items, int kind) {
        // Declares an arity of one to the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Number.intValue narrows the argument: a Double of 2.9 becomes index 2, and an
                // argument that is not a Number fails the cast with ClassCastException.
                int index = ((Number) obj).intValue();
                // Under the List contract, an index below zero or not less than items.size()
                // throws IndexOutOfBoundsException, which reaches the caller of invoke.
                items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
            case 4: {
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
            case 5: {
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
            case 7: {
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
            case 8: {
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
        }
    }
}
