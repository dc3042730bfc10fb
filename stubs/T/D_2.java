// Stands in for androidx.compose.runtime.State (a derived state, or any State the real runtime hands back) under its short name.
package T;

import androidx.compose.runtime.State;

/** A read-only state under the names the files use; Y_2 (mutable) is one, Of wraps a real runtime state. */
public interface D_2<V> extends T0_2<V> {
    /** A real runtime state seen through the state names the files use; reads go to the real one. */
    final class Of implements D_2<Object> {
        public final State<?> real;

        public Of(State<?> real) {
            this.real = real;
        }

        @Override
        public Object getValue() {
            return real.getValue();
        }
    }
}
