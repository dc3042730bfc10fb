package app.navigation;

import controller.NavTracker;

/** A controller as ActionBlock's NavHost cases hold it: reached through its tracker. */
public final class ComposableNavigatorTracker {
    public final NavTracker tracker;

    public ComposableNavigatorTracker(NavTracker tracker) {
        this.tracker = tracker;
    }
}
