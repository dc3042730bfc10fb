// Stands in for lifecycle-viewmodel-savedstate's SavedStateHandlesVM under its short name: the view model that keeps an owner's
// SavedStateHandles by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class T_2 extends ViewModel {
    public final Map<String, SavedStateHandle> a = new LinkedHashMap<>();
}
