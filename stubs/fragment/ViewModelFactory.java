// Stand-in for the loader view model's factory (androidx.loader LoaderManagerImpl.LoaderViewModel.FACTORY).
package fragment;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
}
