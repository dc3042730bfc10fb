/*
 * Callback that writes each key and value it is invoked with into the map given at construction;
 * both branches of the mode switch store the pair the same way.
 */
package app.wallet.ui3;

import base.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Map;

public final class PreferenceWriter implements Function2 {
    public final int mode;
    public final Map prefs;

    public PreferenceWriter(Map prefs, int i) {
        this.mode = i;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Both arguments must be Strings, or the casts throw ClassCastException before the map is
        // touched.
        String key = (String) obj;
        String value = (String) obj2;
        switch (i) {
            case 0:
                prefs.put(key, value);
                return Unit.INSTANCE;
            default:
                prefs.put(key, value);
                return Unit.INSTANCE;
        }
    }
}
