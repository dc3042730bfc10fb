package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;
import java.util.List;
import java.util.Set;

/**
 * One class for three composables. Each constructor stores its arguments in shared Object-typed
 * fields and fixes classId, which selects the call in g.
 */
public final class ScreenSection implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final Object target;
    public final Object detail;
    public final kotlin.Function onPrimary;
    public final boolean enabled;
    public final Object option;
    public final kotlin.Function onSecondary;
    public final kotlin.Function onTertiary;
    public final int changed;

    /**
     * Sets classId 2. Target and detail are Lists and option is a Set, used by uploadTaskList.
     */
    public ScreenSection(List target, List detail, kotlin.jvm.functions.Function1 onPrimary, boolean enabled, Set option, kotlin.jvm.functions.Function1 onSecondary,
            kotlin.jvm.functions.Function1 onTertiary, int changed) {
        classId = 2;
        this.target = target;
        this.detail = detail;
        this.onPrimary = onPrimary;
        this.enabled = enabled;
        this.option = option;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changed = changed;
    }

    /**
     * Sets classId 0. Detail is a String and option a kotlin.jvm.functions.Function0, used by agentBackupSheet.
     */
    public ScreenSection(AgentBackupTarget target, boolean enabled, String detail, kotlin.jvm.functions.Function0 option, kotlin.jvm.functions.Function1 onPrimary,
            kotlin.jvm.functions.Function1 onSecondary, kotlin.jvm.functions.Function1 onTertiary, int changed) {
        classId = 0;
        this.target = target;
        this.enabled = enabled;
        this.detail = detail;
        this.option = option;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changed = changed;
    }

    /**
     * Sets classId 1. Option and detail are kotlin.jvm.functions.Function0 values and onTertiary a kotlin.jvm.functions.Function2, used by
     * fileSheet.
     */
    public ScreenSection(FileSheetTarget target, boolean enabled, kotlin.jvm.functions.Function0 option, kotlin.jvm.functions.Function0 detail, kotlin.jvm.functions.Function0 onPrimary,
            kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function2 onTertiary, int changed) {
        classId = 1;
        this.target = target;
        this.enabled = enabled;
        this.option = option;
        this.detail = detail;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The casts in each case must match the constructor that set classId. A mismatch throws
        // ClassCastException.
        switch (classId) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) o;
                    ((Integer) o1).intValue();
                    int flags = T.b_2.D(changed | 1);
                    AgentScreens.agentBackupSheet((AgentBackupTarget) target, enabled, (String) detail,
                            (kotlin.jvm.functions.Function0) this.option, (kotlin.jvm.functions.Function1) onPrimary, (kotlin.jvm.functions.Function1) this.onSecondary,
                            (kotlin.jvm.functions.Function1) this.onTertiary, composer, flags);
                    return w3.z_2.a;
                }
            case 1:
                {
                    T.o_2 composer = (T.o_2) o;
                    ((Integer) o1).intValue();
                    int flags = T.b_2.D(changed | 1);
                    CacheUiKt.fileSheet((FileSheetTarget) target, enabled, (kotlin.jvm.functions.Function0) this.option, (kotlin.jvm.functions.Function0) detail,
                            (kotlin.jvm.functions.Function0) onPrimary, (kotlin.jvm.functions.Function0) this.onSecondary, (kotlin.jvm.functions.Function2) this.onTertiary, composer, flags);
                    return w3.z_2.a;
                }
            // Only classId 2 reaches this branch, since the constructors set nothing else.
            default:
                {
                    T.o_2 composer = (T.o_2) o;
                    ((Integer) o1).getClass();
                    int flags = T.b_2.D(changed | 1);
                    Object target = this.target;
                    kotlin.jvm.functions.Function1 onSecondary = (kotlin.jvm.functions.Function1) this.onSecondary;
                    kotlin.jvm.functions.Function1 onTertiary = (kotlin.jvm.functions.Function1) this.onTertiary;
                    UploadScreens.uploadTaskList((List) target, (List) detail, (kotlin.jvm.functions.Function1) onPrimary, enabled,
                            (Set) this.option, onSecondary, onTertiary, composer, flags);
                    return w3.z_2.a;
                }
        }
    }
}
