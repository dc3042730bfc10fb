package app.state;

import kotlin.jvm.functions.Function1;

/**
 * A value shown in two places: the controller's state and the current selection. FetchJsonJob
 * (variant 1) pushes a new value in: prepare clears the selection, update computes the value from
 * the argument, and both holders then get it.
 */
public final class StateStore {
    public final Controller controller;
    public final T.Y_2 selected;
    /** Turns the pushed argument into the stored value. */
    public final Function1 transform;

    public StateStore(Object initial, Function1 transform) {
        this.controller = new Controller(initial);
        this.selected = T.b_2.v(initial);
        this.transform = transform;
    }

    /** The holder the controller reads its value from. */
    public static final class Controller {
        public final T.Y_2 state;

        public Controller(Object initial) {
            this.state = T.b_2.v(initial);
        }
    }

    /** Nothing stays selected while the new value is computed. */
    public static void prepare(StateStore store) {
        store.selected.setValue(null);
    }

    public static Object update(StateStore store, Object argument) {
        return store.transform != null ? store.transform.invoke(argument) : argument;
    }
}
