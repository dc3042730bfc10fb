/*
 * Advances a caller-owned Compose integer state when invoked, or reads it back as a fraction,
 * depending on a variant fixed at construction. The MutableIntState is only read and written here,
 * never created, so every instance built on the same state sees the others' updates. Variants 0 to
 * 10 return Unit and any other value returns a Float.
 */
package app.wallet.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterAction implements Function0 {
    public final int variant;
    public final MutableIntState counter;

    public CounterAction(MutableIntState mutableIntState, int variant) {
        this.variant = variant;
        this.counter = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Read-then-write on the state: a counter at 7 becomes 8, and at Integer.MAX_VALUE
                // Java int addition wraps to Integer.MIN_VALUE.
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 1:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 2:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 3:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 4:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 5:
                // The only step larger than one: a counter at 10 becomes 34.
                this.counter.setIntValue(this.counter.getIntValue() + 24);
                return Unit.INSTANCE;
            case 6:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 7:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 8:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 9:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 10:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            // Any variant above 10, or a negative one, leaves the state unchanged and returns it
            // divided by 100 as a boxed Float instead of Unit; for example 150 gives 1.5f.
            default:
                return Float.valueOf(this.counter.getIntValue() / 100.0f);
        }
    }
}
