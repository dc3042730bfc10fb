/*
 * Navigator for ActivityDestination targets. At construction it searches the given context's
 * wrapper chain for the first Activity and keeps it in activity, or null when none turns up.
 * resolveDestination never returns: it throws for every destination and names its route. canPop
 * finishes the found activity and reports true, or reports false when no activity was found.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

import sequences.Sequences;

/**
 * Navigator for activity destinations. Popping finishes the host activity, if one was found.
 */
@NavigatorName("activity")
public class ActivityNavigator extends Navigator {
    public final Activity activity;

    /**
     * @param context context whose {@link android.content.ContextWrapper} chain is searched for the
     *                host activity
     */
    public ActivityNavigator(Context context) {
        super();

        // Each step of the sequence is the previous context's base context (NavFunctions kind 0),
        // so an Activity hidden under ContextWrapper layers is still reached.
        Iterator iter = Sequences.generate(context, new NavFunctions(0)).iterator();
        Object next = null;
        while (iter.hasNext()) {
            Object nextIter = iter.next();
            if (nextIter instanceof Activity) {
                next = nextIter;
                break;
            }
        }

        this.activity = (Activity) next;
    }

    @Override
    public final NavDestination createDestination() {
        return new ActivityDestination(this);
    }

    @Override
    public final NavDestination resolveDestination(NavDestination destination) {
        throw new IllegalStateException(("Destination " + ((ActivityDestination) destination).getRoute() +
                " does not have an Intent set.").toString());

    }

    @Override
    public final boolean canPop() {
        Activity hostActivity = activity;
        if (hostActivity != null) {
            hostActivity.finish();
            return true;
        }
        return false;
    }
}
