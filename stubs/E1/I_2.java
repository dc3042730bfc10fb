// Stand-in for androidx.activity's lambda-backed OnBackPressedCallback: back runs the action with the callback.
package E1;

public final class I_2 extends c.u_2 {
    public final kotlin.jvm.functions.Function1 action;

    public I_2(kotlin.jvm.functions.Function1 action, boolean enabled) {
        super(enabled);
        this.action = action;
    }

    @Override
    public void handleOnBackPressed() {
        action.invoke(this);
    }
}
