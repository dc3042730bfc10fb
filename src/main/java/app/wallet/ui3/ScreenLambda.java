/*
 * Wraps one of two composable calls as a two-argument callback, selected by classId, which only
 * the constructor sets. Constructor 0 stores an agent-key item with save, grant and revoke
 * callbacks for AgentKeyUi.AgentUsageBar. Constructor 1 stores a dialog state, number and label
 * for CacheUiKt.showSessionSummary. The fields are shared between both uses, so their meaning
 * depends on classId.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final Object subject;
    /**
     * Holds the revoke callback when classId is 0 and the Integer number when classId is 1.
     */
    public final Object option;
    public final boolean active;
    /**
     * Holds the f0.r_2 modifier when classId is 0 and the String label when classId is 1.
     */
    public final Object extra;
    public final boolean saved;
    /**
     * Holds onSave or onDismiss, while secondaryAction holds onGrant or onConfirm, depending on
     * the constructor.
     */
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final int realCount;

    public ScreenLambda(AgentKeyView item, boolean active, boolean saved, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onGrant, kotlin.jvm.functions.Function0 onRevoke, f0.r_2 modifier, int changed) {
        this.classId = 0;
        this.subject = item;
        this.active = active;
        this.saved = saved;
        this.primaryAction = onSave;
        this.secondaryAction = onGrant;
        this.option = onRevoke;
        this.extra = modifier;
        this.realCount = changed;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        switch (this.classId) {
            case 0:
                T.o_2 composer = (T.o_2) obj;
                ((Integer) value).intValue();
                // realCount carries the changed flags; bit 0 is forced on before T.b_2.D, so 4
                // becomes 5.
                int flags = T.b_2.D(this.realCount | 1);
                AgentKeyView item = (AgentKeyView) this.subject;
                kotlin.jvm.functions.Function0 onRevoke = (kotlin.jvm.functions.Function0) this.option;
                f0.r_2 modifier = (f0.r_2) this.extra;
                AgentKeyUi.AgentUsageBar(item, this.active, this.saved, this.primaryAction, this.secondaryAction, onRevoke, modifier, composer, flags);
                return w3.z_2.a;
            // Covers classId 1, the only other value a constructor sets; option and extra are cast
            // to Integer and String here.
            default:
                T.o_2 composer2 = (T.o_2) obj;
                ((Integer) value).intValue();
                int flags2 = T.b_2.D(this.realCount | 1);
                Object dialogState = this.subject;
                String label = (String) this.extra;
                CacheUiKt.showSessionSummary(dialogState, (Integer) this.option, this.active, label, this.saved, this.primaryAction, this.secondaryAction, composer2, flags2);
                return w3.z_2.a;
        }
    }

    public ScreenLambda(Object dialogState, Integer number, boolean active, String label, boolean saved, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, int changed) {
        this.classId = 1;
        this.subject = dialogState;
        this.option = number;
        this.active = active;
        this.extra = label;
        this.saved = saved;
        this.primaryAction = onDismiss;
        this.secondaryAction = onConfirm;
        this.realCount = changed;
    }
}
