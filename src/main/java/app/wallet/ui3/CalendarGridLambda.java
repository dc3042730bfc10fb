/*
 * Replays one UploadScreens.ProgressRing call: invoke casts its first argument to the composer and
 * calls ProgressRing again with the stored index, state, label, enabled flag and changed value.
 */
package app.wallet.ui3;

public final class CalendarGridLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final HealthState state;
    public final String label;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public CalendarGridLambda(int index, HealthState state, String label, boolean enabled, int flags, int changed) {
        this.index = index;
        this.state = state;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of the stored flags is forced on before T.b_2.D derives the mask; the incoming
        // Integer is only cast, never read.
        int newChanged = T.b_2.D(flags | 1);
        HealthState healthState = this.state;
        boolean isEnabled = this.enabled;
        int change = this.changed;
        UploadScreens.ProgressRing(index, healthState, this.label, isEnabled, composer, newChanged, change);
        return w3.z_2.a;
    }
}
