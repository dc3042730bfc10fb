// Stands in for androidx.compose.runtime.ProvidedValue (what a local's provides gives) under its short name.
package T;

import androidx.compose.runtime.ProvidedValue;

public final class n0_2 implements runtime.LocalValue {
    public final ProvidedValue<?> real;

    public n0_2(ProvidedValue<?> real) {
        this.real = real;
    }

    public static ProvidedValue<?> unwrap(Object value) {
        return value instanceof n0_2 ? ((n0_2) value).real : (ProvidedValue<?>) value;
    }
}
