// Stand-in for a shrunk class merged from two uses: instances are plain lock objects; f is ViewModelProvider.create(owner, factory) from androidx.lifecycle.
package B1;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class d_2 {
    /** f(owner, factory, mask): mask bit 2 means the creation extras were left out (the owner's defaults). */
    public static androidx.lifecycle.a0_2 f(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, int mask) {
        viewmodel.InitializerContext extras = owner instanceof activity.ComponentActivity ? ((activity.ComponentActivity) owner).getDefaultViewModelCreationExtras() : new viewmodel.InitializerContext();
        return new androidx.lifecycle.a0_2(new common.ViewModelProviderImpl(owner.getViewModelStore(), factory, extras));
    }
}
