// Stands in for kotlinx-coroutines-android's handler dispatcher: the handler its delayed blocks are posted to.
package handlers;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
