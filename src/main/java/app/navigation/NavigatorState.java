package app.navigation;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One navigator's view of the controller's back stack: its entries (backStack, also e) and the
 * entries still in a transition (transitionsInProgress, also f). Changes go through the
 * controller (transitionHost), which keeps the one back stack.
 */
public class NavigatorState {
    /** A read view of a state flow; callers read the flow itself as flow or a. */
    public static final class Flow implements MutableStateFlow {
        public final MutableStateFlow flow;
        public final MutableStateFlow a;

        Flow(MutableStateFlow flow) {
            this.flow = flow;
            this.a = flow;
        }

        @Override
        public Object getValue() {
            return flow.getValue();
        }

        @Override
        public List getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public void setValue(Object value) {
            flow.setValue(value);
        }

        @Override
        public boolean compareAndSet(Object expect, Object update) {
            return flow.compareAndSet(expect, update);
        }

        @Override
        public StateFlow getSubscriptionCount() {
            return flow.getSubscriptionCount();
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            return flow.emit(value, continuation);
        }

        @Override
        public boolean tryEmit(Object value) {
            return flow.tryEmit(value);
        }

        @Override
        public void resetReplayCache() {
            flow.resetReplayCache();
        }
    }

    public final Object lock = new Object();
    public final NavController transitionHost;
    public final Navigator navigator;
    public final MutableStateFlow transitionsInProgress = StateFlowKt.MutableStateFlow(Collections.emptySet());
    public final Flow backStack = new Flow(StateFlowKt.MutableStateFlow(Collections.emptyList()));
    public final Flow e = backStack;
    public final Flow f = new Flow(transitionsInProgress);

    public NavigatorState(NavController controller, Navigator navigator) {
        this.transitionHost = controller;
        this.navigator = navigator;
    }

    /** Creates an entry for the destination; it joins the back stack when pushed. */
    public NavBackStackEntry push(NavDestination destination, Bundle arguments) {
        return new NavBackStackEntry(destination, arguments, navigator);
    }

    /** Adds the entry on top of the back stack. */
    public void add(NavBackStackEntry entry) {
        transitionHost.pushEntry(entry);
    }

    public final void f(NavBackStackEntry entry) {
        add(entry);
    }

    /** Adds the entry and marks it (and the entry below) as transitioning. */
    public void pop(NavBackStackEntry entry) {
        Set set = new LinkedHashSet((Set) transitionsInProgress.getValue());
        List<NavBackStackEntry> stack = (List<NavBackStackEntry>) backStack.getValue();
        if (!stack.isEmpty()) {
            set.add(stack.get(stack.size() - 1));
        }
        set.add(entry);
        transitionsInProgress.setValue(set);
        add(entry);
    }

    /** Removes the entry and everything above it from the back stack. */
    public void pop(NavBackStackEntry popUpTo, boolean saveState) {
        transitionHost.popEntry(popUpTo, saveState);
    }

    /** Pops like pop, keeping the popped entries transitioning until they are marked complete. */
    public void popBackStack(NavBackStackEntry popUpTo, boolean saveState) {
        Set set = new LinkedHashSet((Set) transitionsInProgress.getValue());
        List<NavBackStackEntry> stack = (List<NavBackStackEntry>) backStack.getValue();
        int index = stack.indexOf(popUpTo);
        if (index >= 0) {
            set.addAll(stack.subList(index, stack.size()));
        }
        transitionsInProgress.setValue(set);
        pop(popUpTo, saveState);
    }

    public final void e(NavBackStackEntry popUpTo, boolean saveState) {
        popBackStack(popUpTo, saveState);
    }

    /** The entry's transition has ended: it leaves transitionsInProgress. */
    public void markTransitionComplete(NavBackStackEntry entry) {
        Set set = new LinkedHashSet((Set) transitionsInProgress.getValue());
        set.remove(entry);
        transitionsInProgress.setValue(set);
    }

    public final void c(NavBackStackEntry entry) {
        markTransitionComplete(entry);
    }

    /** Called by the controller with this navigator's part of the back stack. */
    public final void setBackStack(List<NavBackStackEntry> entries) {
        backStack.flow.setValue(Collections.unmodifiableList(new ArrayList<>(entries)));
    }
}
