// Stand-in for androidx.activity.compose.BackHandler: while in composition and enabled, back presses on the hosting activity run onBack.
package back;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;

public final class BackHandling {
    private BackHandling() {
    }

    /** The callback stays the same over recompositions; it runs the latest onBack. */
    static final class Callback extends c.u_2 {
        Function0 onBack;

        Callback(boolean enabled, Function0 onBack) {
            super(enabled);
            this.onBack = onBack;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }
    }

    /** defaults bit 0: enabled was left out (true). */
    public static void handler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = new Callback(isEnabled, onBack);
            composer.updateRememberedValue(slot);
        }
        Callback callback = (Callback) slot;
        EffectsKt.SideEffect(() -> {
            callback.onBack = onBack;
            callback.setEnabled(isEnabled);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        c.B_2 owner = d.j_2.a(T.o_2.wrap(composer));
        if (owner == null) {
            // No activity hosts this composition: nothing sends back presses.
            return;
        }
        c.A_2 dispatcher = owner.a();
        EffectsKt.DisposableEffect(dispatcher, callback, scope -> {
            dispatcher.addCallback(callback);
            return (DisposableEffectResult) () -> dispatcher.removeCallback(callback);
        }, composer, 0);
    }
}
