// Stand-in for FragmentActivity's saved-state provider under "android:support:lifecycle": saves no fragment state of its own.
package fragment;

import android.os.Bundle;
import common.SavedStateRegistry;

public final class ReceiptEntry implements SavedStateRegistry.SavedStateProvider {
    public final Object host;
    public final int id;

    public ReceiptEntry(Object host, int id) {
        this.host = host;
        this.id = id;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
