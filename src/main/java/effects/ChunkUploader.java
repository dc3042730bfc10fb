package effects;

import android.content.ContentResolver;
import android.database.ContentObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.navigation.NavBackStackEntry;
import app.navigation2.ComposableNavigator;
import compose.ReadableState;
import java.util.List;

/**
 * What ActionBlock's DisposableEffect blocks give back, picked by kind: 7 marks the visible entries'
 * transitions complete, 9 and 10 take the observer off the owner's lifecycle, 11 unregisters the
 * content observer.
 */
public final class ChunkUploader implements T.F_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChunkUploader(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 7:
                for (Object entry : (List) ((ReadableState) first).getValue()) {
                    ((ComposableNavigator) second).getState().markTransitionComplete((NavBackStackEntry) entry);
                }
                return;
            case 11:
                ((ContentResolver) first).unregisterContentObserver((ContentObserver) second);
                return;
            default:
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
        }
    }
}
