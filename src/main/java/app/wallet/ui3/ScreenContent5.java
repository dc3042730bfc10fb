/*
 * Re-invokes UploadScreens.DetailCard with a stored title, subtitle, description, HealthState,
 * action label and action callback.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent5 implements Function2 {
    public final String $actionLabel;
    public final String $description;
    public final int $flags;
    public final HealthState $status;
    public final String $subtitle;
    public final String $title;
    public final int $$changed;
    public final Function0 onAction;

    /**
     * The two trailing ints are kept apart: the first is ORed with 1 and passed through T.b_2.D,
     * while the second goes to DetailCard unchanged as its last argument.
     */
    public ScreenContent5(String str, String str2, String str3, HealthState healthState, String str4, Function0 function0, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$description = str3;
        this.$status = healthState;
        this.$actionLabel = str4;
        this.onAction = function0;
        this.$$changed = i;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // getClass throws NullPointerException if the second argument is null, so DetailCard is
        // never reached in that case.
        obj2.getClass();
        int updateChangedFlags = T.b_2.D(this.$$changed | 1);
        String str = this.$title;
        UploadScreens.DetailCard(str, this.$subtitle, this.$description, this.$status, this.$actionLabel, this.onAction, (T.o_2) obj, updateChangedFlags, this.$flags);
        return Unit.INSTANCE;
    }
}
