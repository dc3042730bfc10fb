/*
 * Stores every argument of one DownloadScreens.DownloadRow call so the row can later run as a
 * Function2 that takes a composer. invoke replays the stored title, texts, progress, handlers and
 * request with adjusted change flags.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.DownloadScreens;

public final class ButtonRenderAction implements Function2 {
    public final String title;
    public final String subtitle;
    public final float progress;
    public final boolean enabled;
    public final Function0 onClick;
    public final String actionLabel;
    public final Function0 onAction;
    public final String detail;
    public final ConnectionInfoRequest request;
    public final String note;
    /**
     * Before the call, changed is ORed with 1 and passed through T.b_2.D; defaults is passed on as
     * stored.
     */
    public final int changed;
    public final int defaults;

    public ButtonRenderAction(String title, String subtitle, float progress, boolean enabled, Function0 onClick, String actionLabel, Function0 onAction, String detail, ConnectionInfoRequest request, String note, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.enabled = enabled;
        this.onClick = onClick;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.detail = detail;
        this.request = request;
        this.note = note;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        int i = T.b_2.D(this.changed | 1);
        DownloadScreens.DownloadRow(this.title, this.subtitle, this.progress, this.enabled, this.onClick, this.actionLabel, this.onAction, this.detail, this.request, this.note, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
