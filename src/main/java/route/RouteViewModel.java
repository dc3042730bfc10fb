package route;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** A route's view model: it keeps the saved-state handle the route's arguments live in. */
public final class RouteViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public RouteViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }
}
