// Stands in for androidx.compose.runtime.saveable.SaveableStateHolder under its short name.
package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The real holder under the name the files cast to; of() wraps the one rememberSaveableStateHolder gives. */
public abstract class f_2 implements SaveableStateHolder {
    /** The saved values by key (a) and the live registries by key (b) that a provider's dispose step (ScheduledCleanup kind 1) settles. */
    public final java.util.Map<Object, java.util.Map> a = new java.util.HashMap<>();
    public final r.J_2<Object, Object> b = new r.J_2<>();

    /** rememberSaveableStateHolder(), seen through this name. */
    public static f_2 remember(Composer composer) {
        return of(androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(T.o_2.wrap(composer), 0));
    }

    public static f_2 of(SaveableStateHolder real) {
        return real instanceof f_2 ? (f_2) real : new Of(real);
    }

    /** Every call goes to the real holder. */
    public static final class Of extends f_2 {
        public final SaveableStateHolder real;

        Of(SaveableStateHolder real) {
            this.real = real;
        }

        @Override
        public void SaveableStateProvider(Object key, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
            real.SaveableStateProvider(key, content, T.o_2.wrap(composer), changed);
        }

        @Override
        public void removeState(Object key) {
            real.removeState(key);
        }
    }
}
