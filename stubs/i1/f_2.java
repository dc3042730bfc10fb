// Stands in for androidx.core.app.NotificationCompat.Builder under its short name: q is the notification, e/f the title/text,
// g the content intent, c(flag) sets a flag, d(style) the style, a() builds, b(text) trims text.
package i1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

public final class f_2 extends NotificationCompat.Builder {
    public final Notification q = notification;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;

    public f_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void c(int flag) {
        setFlag(flag, true);
    }

    public void d(NotificationCompat.Style style) {
        setStyle(style);
    }

    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        return build();
    }
}
