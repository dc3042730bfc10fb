// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder: the registry's launcher of the moment, behind a composable's stable launcher.
package androidx.activity.compose;

public final class ActivityResultLauncherHolder<I> {
    public activity.ActivityLauncher<I> launcher;

    public void launch(I input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    public void unregister() {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.unregister();
    }
}
