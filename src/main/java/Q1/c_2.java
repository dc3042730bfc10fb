package Q1;

import android.os.Bundle;

import app.navigation.NavBackStackEntry;

/**
 * A back-stack entry's saved-state side: the entry (a), whether it has been added to the back
 * stack (i), its lifecycle as last seen (j), its default view-model factory (m) and its arguments.
 */
public class c_2 {
    public final NavBackStackEntry a;
    public boolean i;
    public androidx.lifecycle.u_2.State j;
    public final kotlin.Lazy m;
    /** The entry's own saved-state registry, written into the entry's saved bundle. */
    public final common.SavedStateRegistry.Controller savedStateController = new common.SavedStateRegistry.Controller();

    public c_2(NavBackStackEntry entry) {
        this.a = entry;
        this.j = entry.h();
        this.m = kotlin.LazyKt.lazy(() -> new androidx.lifecycle.Y_2());
    }

    public final Bundle a() {
        return copyArguments();
    }

    public final Bundle copyArguments() {
        return a.arguments == null ? null : new Bundle(a.arguments);
    }
}
