// Stands in for androidx.core.app.NotificationManagerCompat under its short name: a(id, notification) posts.
package i1;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public final class m_2 extends NotificationManagerCompat {
    public m_2(Context context) {
        super(context);
    }

    public void a(int id, Notification notification) {
        notify(id, notification);
    }
}
