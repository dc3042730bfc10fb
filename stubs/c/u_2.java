// Stand-in for androidx.activity.OnBackPressedCallback: an enabled flag (a), a listener told when it changes (c), and the back action.
package c;

public class u_2 {
    public boolean a;
    public kotlin.jvm.functions.Function0 c;

    public u_2(boolean enabled) {
        this.a = enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.a = enabled;
        if (c != null) {
            c.invoke();
        }
    }

    public final boolean isEnabled() {
        return a;
    }

    /** Runs when back is pressed while this callback is enabled. */
    public void handleOnBackPressed() {
    }
}
