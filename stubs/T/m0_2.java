// Stands in for androidx.compose.runtime.ProvidableCompositionLocal under its short name: holds the real local.
package T;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

public class m0_2 implements runtime.LocalKey, app.wallet.operation.LocalValue {
    public final ProvidableCompositionLocal<Object> real;

    protected m0_2(ProvidableCompositionLocal<Object> real) {
        this.real = real;
    }

    /** The real local behind a local the files hold (ours or the runtime's). */
    public static CompositionLocal<Object> unwrap(Object local) {
        return local instanceof m0_2 ? ((m0_2) local).real : (CompositionLocal<Object>) local;
    }

    /** provides(value) */
    public final n0_2 a(Object value) {
        return new n0_2(real.provides(value));
    }

    public final n0_2 provides(Object value) {
        return a(value);
    }
}
