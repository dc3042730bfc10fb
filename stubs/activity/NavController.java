// Stand-in for androidx.activity.OnBackPressedDispatcher (the name the navigation screen's readable code uses): the last enabled callback added handles back.
package activity;

import c.u_2;
import java.util.ArrayList;

public class NavController {
    public final ArrayList<u_2> callbacks = new ArrayList<>();
    public final Runnable fallback;

    public NavController(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void a(Object owner, u_2 callback) {
        callbacks.add(callback);
    }

    public final void addCallback(u_2 callback) {
        callbacks.add(callback);
    }

    public final void removeCallback(u_2 callback) {
        callbacks.remove(callback);
    }

    /** Back pressed: the newest enabled callback runs, else the fallback (finishing the activity). */
    public final void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            u_2 callback = callbacks.get(i);
            if (callback.a) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
