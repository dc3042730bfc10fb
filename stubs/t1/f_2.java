// Stand-in for androidx.core.view.KeyEventDispatcher.Component: the superDispatchKeyEvent hook.
package t1;

import android.view.KeyEvent;

public interface f_2 {
    boolean c(KeyEvent event);
}
