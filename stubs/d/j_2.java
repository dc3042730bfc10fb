// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner: a(composer) is the current owner, the activity behind LocalContext.
package d;

import android.content.Context;
import android.content.ContextWrapper;

public final class j_2 {
    public static c.B_2 a(T.o_2 composer) {
        Object context = composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        while (context instanceof ContextWrapper) {
            if (context instanceof c.B_2) {
                return (c.B_2) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
