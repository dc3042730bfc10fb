// Stand-in for androidx.activity.compose.LocalActivity: the activity behind LocalContext (null when there is none).
package activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ActivityLocals {
    private ActivityLocals() {
    }

    public static final ProvidableCompositionLocal<Activity> localActivity = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> findActivity(scope.getCurrentValue(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext)));

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
