// Stand-in for androidx.loader.app.LoaderManagerImpl.LoaderViewModel: the activity's loaders by id.
package loader;

import androidx.lifecycle.ViewModel;
import collection.SparseArrayCompat;
import fragment.ViewModelFactory;

public class LoaderViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory();
    public final SparseArrayCompat mLoaders = new SparseArrayCompat();
}
