// Stands in for androidx.compose.runtime.DerivedState (and any State the real runtime hands back) under its short name.
package T;

import androidx.compose.runtime.State;

/** A real runtime state seen through the state names the files use; reads go to the real one. */
public final class D_2 implements T0_2<Object> {
    public final State<?> real;

    public D_2(State<?> real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
