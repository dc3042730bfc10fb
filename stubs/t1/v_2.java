// Stand-in for androidx.core.view.ViewCompat.UnhandledKeyEventManager: per-view captured targets (b) and last event (c).
package t1;

import android.util.SparseArray;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class v_2 {
    public static final ArrayList<WeakReference<android.view.View>> d = new ArrayList<>();
    public Object a;
    public SparseArray<WeakReference<android.view.View>> b;
    public Reference c;
}
