// Stand-in for androidx.lifecycle's SavedStateHandlesVM: an owner's SavedStateHandles by key.
package Q1;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;

public final class b_2 extends ViewModel {
    public final LinkedHashMap<String, SavedStateHandle> b = new LinkedHashMap<>();
}
