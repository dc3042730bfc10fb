// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl under its short name: light status bar (E) and navigation bar (D).
package q2;

public abstract class u_2 {
    public abstract void E(boolean light);

    public abstract void D(boolean light);
}
