// Stand-in for androidx.core.app.NotificationCompat: a builder over Android's own Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationCompat {
    public static final String CATEGORY_PROGRESS = Notification.CATEGORY_PROGRESS;
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private NotificationCompat() {
    }

    public abstract static class Style {
        public abstract Notification.Style toPlatform();
    }

    public static class BigTextStyle extends Style {
        public CharSequence bigText;

        public BigTextStyle bigText(CharSequence text) {
            bigText = Builder.limitCharSequenceLength(text);
            return this;
        }

        @Override
        public Notification.Style toPlatform() {
            return new Notification.BigTextStyle().bigText(bigText);
        }
    }

    public static class Builder {
        public final Context context;
        public final String channelId;
        // The notification the simple settings are written into (icon, flags, category).
        public final Notification notification = new Notification();
        public CharSequence contentTitle;
        public CharSequence contentText;
        public PendingIntent contentIntent;
        public Style style;
        public int progressMax;
        public int progress;
        public boolean progressIndeterminate;
        public boolean onlyAlertOnce;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            notification.when = System.currentTimeMillis();
        }

        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
                return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return cs;
        }

        public Builder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            contentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            contentText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setCategory(String category) {
            notification.category = category;
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            setFlag(Notification.FLAG_ONGOING_EVENT, ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean value) {
            setFlag(Notification.FLAG_ONLY_ALERT_ONCE, value);
            return this;
        }

        public Builder setAutoCancel(boolean value) {
            setFlag(Notification.FLAG_AUTO_CANCEL, value);
            return this;
        }

        public Builder setProgress(int max, int progress, boolean indeterminate) {
            this.progressMax = max;
            this.progress = progress;
            this.progressIndeterminate = indeterminate;
            return this;
        }

        public void setFlag(int mask, boolean value) {
            notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
        }

        public Notification build() {
            // This stub always uses the two-argument platform Builder, which exists only from API
            // level 26; NotificationCompat picks its construction by API level.
            Notification.Builder b = new Notification.Builder(context, channelId)
                    .setSmallIcon(notification.icon)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(contentIntent)
                    .setCategory(notification.category)
                    .setWhen(notification.when)
                    .setProgress(progressMax, progress, progressIndeterminate);
            if (style != null) {
                b.setStyle(style.toPlatform());
            }
            Notification n = b.build();
            n.flags |= notification.flags;
            return n;
        }
    }
}
