package app.wallet.nav;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** A view model that keeps the saved-state handle of the entry it was made for. */
public final class HandleViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public HandleViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }
}
