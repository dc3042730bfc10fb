// Stand-in for androidx.core.app.NotificationManagerCompat: posts through Android's NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    public final Context context;
    public final NotificationManager b;

    /**
     * This constructor is public here; in AndroidX it is private and instances come from from().
     */
    public NotificationManagerCompat(Context context) {
        this.context = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        return b.areNotificationsEnabled();
    }

    public void notify(int id, Notification notification) {
        b.notify(null, id, notification);
    }

    public void cancel(int id) {
        b.cancel(null, id);
    }
}
