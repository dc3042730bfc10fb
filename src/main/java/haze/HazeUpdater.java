/*
 * Runs one of two update actions chosen by kind. Kind 0 refreshes an X2.o_2 state when
 * HazeNodeUtils.needsUpdate approves it. Kind 1 calls update on every HazeUpdater in a tree's
 * entries, in iteration order.
 */
package haze;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import modifier.UpdateTarget;
import refresh.Refresher;

import java.util.Iterator;
import java.util.List;

public final class HazeUpdater {
    public final UpdateTarget target;
    public final int kind;

    public HazeUpdater(final UpdateTarget target, int i) {
        this.kind = i;
        this.target = target;
    }

    public final void update() {
        int i = kind;
        if(i == 0) {
            update0();
        } else {
            update1();
        }
    }

    private void update0() {
        X2.o_2 state = (X2.o_2) target;
        if(HazeNodeUtils.needsUpdate(state)) {
            // from API 32 on, refresh only when some node's owner differs from the state's key
            if (Build.VERSION.SDK_INT >= 32) {
                List list = state.nodes;
                if (list != null && list.isEmpty()) {
                    return;
                }
                Iterator iterator = list.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                } while (Intrinsics.areEqual(((FeeEstimate) iterator.next()).owner, state.key));
            }

            // Reached below API 32, or on 32 and up when some node's owner is not equal to the
            // key; an empty node list returns before this.
            Refresher.refresh(state);
        }
    }

    private void update1() {
        // Nested updaters may themselves be kind 1, so trees are updated depth first.
        Iterator iterator = ((ErrorText) target).tree.entries.iterator();
        while (iterator.hasNext()) {
            ((HazeUpdater) iterator.next()).update();
        }
    }
}
