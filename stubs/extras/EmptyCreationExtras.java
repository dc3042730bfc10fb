// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty.
package extras;

import viewmodel.InitializerContext;

public final class EmptyCreationExtras extends InitializerContext {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }

    @Override
    public void set(Object key, Object value) {
        throw new UnsupportedOperationException("empty extras");
    }
}
