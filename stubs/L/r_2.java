// Stands in for androidx.core.app.NotificationCompat.BigTextStyle under its short name: b is the big text.
package L;

import android.app.Notification;
import androidx.core.app.NotificationCompat;

public final class r_2 extends NotificationCompat.BigTextStyle {
    public CharSequence b;

    @Override
    public Notification.Style toPlatform() {
        bigText(b);
        return super.toPlatform();
    }
}
