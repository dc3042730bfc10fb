// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (Kotlin callers see it under that name, a typealias): launches through the registry's launcher held for the composable.
package d;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.contract.ActivityResultContract;

public final class k_2<I, O> extends activity.ActivityLauncher<I> {
    private final ActivityResultLauncherHolder<I> launcher;
    private final androidx.compose.runtime.State<? extends ActivityResultContract<I, O>> currentContract;

    public k_2(ActivityResultLauncherHolder<I> launcher, androidx.compose.runtime.State<? extends ActivityResultContract<I, O>> currentContract) {
        this.launcher = launcher;
        this.currentContract = currentContract;
    }

    public ActivityResultContract<I, O> getContract() {
        return currentContract.getValue();
    }

    @Override
    public void launch(I input) {
        launcher.launch(input);
    }

    /** launch under the shrunk callers' name. */
    public final void o0(I input) {
        launch(input);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
