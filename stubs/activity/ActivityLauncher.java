// Stand-in for androidx.activity.result.ActivityResultLauncher: starts the contract's activity for an input.
package activity;

public abstract class ActivityLauncher<I> {
    public abstract void launch(I input);

    /** Frees the launcher's key in its registry; later results are not delivered. */
    public abstract void unregister();
}
