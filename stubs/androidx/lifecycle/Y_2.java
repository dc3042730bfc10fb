// Stand-in for androidx.lifecycle.SavedStateViewModelFactory: a back-stack entry's default factory (makes view models as ViewModelProvider.Factory does).
package androidx.lifecycle;

public class Y_2 implements ViewModelProvider.Factory {
}
