// Stand-in for Compose material3's PullToRefreshState (refresh.RefreshState): members the callers use; nothing is dragged here.
package refresh;

public interface RefreshState {
    /** rememberSaveable's saver: a pull in progress is not worth saving, so nothing is saved and a fresh state comes back. */
    Object saver = new androidx.compose.runtime.saveable.Saver<Object, Object>() {
        @Override
        public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
            return null;
        }

        @Override
        public Object restore(Object saved) {
            return null;
        }
    };
}
