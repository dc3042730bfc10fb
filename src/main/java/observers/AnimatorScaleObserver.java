/*
 * Re-reads whether animations are disabled each time the content it is registered on changes, and
 * writes the answer into the shared reduce-motion value.
 */
package observers;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import app.wallet.operation.MutableState2;
import app.wallet.ui3.DappBrowserKt;

/** Keeps the reduce-motion state in step with the system's animator duration scale. */
public final class AnimatorScaleObserver extends ContentObserver {
    private final Context context;
    private final MutableState2 reduceMotion;

    public AnimatorScaleObserver(Context context, MutableState2 reduceMotion, Handler handler) {
        super(handler);
        this.context = context;
        this.reduceMotion = reduceMotion;
    }

    @Override
    public void onChange(boolean selfChange) {
        // selfChange is ignored. Every notification re-reads the whole setting, so repeated
        // notices only store the same value again.
        reduceMotion.setValue(DappBrowserKt.animationsDisabled(context));
    }
}
