// Stand-in for androidx.fragment.app.FragmentManager: keeps the added fragments, runs pending actions and moves the fragments' lifecycles with the host's state.
package fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    // FragmentManager state numbers as the host passes them.
    public static final int CREATED = 1;
    public static final int STARTED = 5;
    public static final int RESUMED = 7;

    public static final class FragmentStore {
        final ArrayList<Fragment> added = new ArrayList<>();

        public List<Fragment> getFragments() {
            return new ArrayList<>(added);
        }
    }

    public static final class NonConfig {
        public boolean mIsStateSaved;
    }

    // The inflater factory: fragments declared in layouts are not supported, so inflation falls back to the platform.
    public static final class LayoutInflaterFactory {
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            return null;
        }
    }

    public final FragmentStore mFragmentStore = new FragmentStore();
    public final NonConfig mNonConfig = new NonConfig();
    public final LayoutInflaterFactory mLayoutInflaterFactory = new LayoutInflaterFactory();
    public HostCallbacks mHost;
    public boolean mStateSaved;
    public boolean mStopped;
    public boolean mDestroyed;
    public int mCurState = -1;
    private final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public FragmentManager(HostCallbacks host) {
        this.mHost = host;
    }

    public final void add(Fragment fragment) {
        enqueueAction(() -> {
            fragment.mHost = mHost;
            mFragmentStore.added.add(fragment);
            moveToState(fragment, mCurState);
        });
    }

    public final void remove(Fragment fragment) {
        enqueueAction(() -> {
            mFragmentStore.added.remove(fragment);
            fragment.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        });
    }

    public final void enqueueAction(Runnable action) {
        // Unlike the library, which with allowStateLoss false also throws once state is saved,
        // this never checks mStateSaved, and queued actions wait for execPendingActions rather
        // than being posted to the host's handler.
        if (mDestroyed) {
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        synchronized (pendingActions) {
            pendingActions.add(action);
        }
    }

    public final boolean execPendingActions(boolean allowStateLoss) {
        boolean didSomething = false;
        while (true) {
            ArrayList<Runnable> batch;
            synchronized (pendingActions) {
                if (pendingActions.isEmpty()) {
                    return didSomething;
                }
                batch = new ArrayList<>(pendingActions);
                pendingActions.clear();
            }
            for (Runnable r : batch) {
                r.run();
            }
            didSomething = true;
        }
    }

    public final void refresh() {
        execPendingActions(true);
    }

    public final void dispatchStateChange(int state) {
        mCurState = state;
        for (Fragment f : mFragmentStore.getFragments()) {
            moveToState(f, state);
        }
        execPendingActions(true);
    }

    public final void dispatchDestroy() {
        mDestroyed = true;
        // Pending actions are dropped unrun here; the library's dispatchDestroy runs them with
        // execPendingActions(true) first.
        execPendingActionsAfterDestroy();
        dispatchStateChangeDestroyed();
    }

    private void execPendingActionsAfterDestroy() {
        synchronized (pendingActions) {
            pendingActions.clear();
        }
    }

    private void dispatchStateChangeDestroyed() {
        mCurState = -1;
        for (Fragment f : mFragmentStore.getFragments()) {
            if (f.mLifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
                f.mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
            }
        }
    }

    static void moveToState(Fragment f, int state) {
        Lifecycle.State target = state >= RESUMED ? Lifecycle.State.RESUMED
                : state >= STARTED ? Lifecycle.State.STARTED
                : state >= CREATED ? Lifecycle.State.CREATED : null;
        if (target != null && f.mLifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            // Only the registry state is set, and never below CREATED; the library's manager also
            // runs the fragment's own callbacks such as onCreate and onStart.
            f.mLifecycleRegistry.setCurrentState(target);
        }
    }

    // Context-menu items: no fragment here takes them.
    public final boolean j() {
        return false;
    }

    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.print("Active Fragments: ");
        writer.println(mFragmentStore.added.size());
        for (Fragment f : mFragmentStore.getFragments()) {
            writer.print(prefix);
            writer.print("  ");
            writer.println(f);
        }
        writer.print(prefix);
        writer.print("mCurState=");
        writer.print(mCurState);
        writer.print(" mStateSaved=");
        writer.print(mStateSaved);
        writer.print(" mStopped=");
        writer.print(mStopped);
        writer.print(" mDestroyed=");
        writer.println(mDestroyed);
    }
}
