// Stand-in for androidx.lifecycle.LifecycleOwner under its short name: h() is its lifecycle with the current state as c.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    default State h() {
        return new State(getLifecycle());
    }

    /** The owner's lifecycle as the short-named callers read it. */
    final class State {
        public final Lifecycle lifecycle;
        public final p_2 c;

        public State(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            this.c = p_2.of(lifecycle.getCurrentState());
        }

        public void a(LifecycleObserver observer) {
            lifecycle.addObserver(observer);
        }

        public void f(LifecycleObserver observer) {
            lifecycle.removeObserver(observer);
        }
    }
}
