package u4;

import android.content.Context;
import android.os.Trace;

/** Short-named statics the callers use: the navigation controller factory, a trace section, a permission check. */
public final class d_2 {
    /** A controller with the graph, screen and dialog navigators (rememberNavController's factory). */
    public static app.navigation.ReceiptEntry w(Context context) {
        return app.support.AppSupport.INSTANCE.createClient(context);
    }

    public static void o(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static int p(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
