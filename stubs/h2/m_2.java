// Stands in for androidx.work.ForegroundInfo under its short name: a the notification id, b the service type, c the notification.
package h2;

import android.app.Notification;

public final class m_2 {
    public final int a;
    public final int b;
    public final Notification c;

    public m_2(int notificationId, Notification notification, int foregroundServiceType) {
        this.a = notificationId;
        this.b = foregroundServiceType;
        this.c = notification;
    }
}
