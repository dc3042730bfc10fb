package app.wallet.media;

import android.content.Context;
import android.os.Build;

/**
 * Checks the in-app media picker's read permission and records the answer: granted holds true once the album may be
 * read (fully, or on API 34+ for the photos the user chose), denied holds true while it may not. kind only tells the
 * call sites apart. quiet leaves denied as it is on a refusal: the picker's own first check, made before the system
 * prompt has answered, should not flash the settings prompt.
 */
public final class MediaPermissionAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final String permission;
    public final T.Y_2 granted;
    public final T.Y_2 denied;
    public final boolean quiet;

    /** granted and denied are the picker's state holders (read as states there, written here). */
    public MediaPermissionAction(int kind, Context context, String permission, Object granted, Object denied, boolean quiet) {
        this.kind = kind;
        this.context = context;
        this.permission = permission;
        this.granted = (T.Y_2) granted;
        this.denied = (T.Y_2) denied;
        this.quiet = quiet;
    }

    /** The permission that reads the album: per media type from API 33 on, the storage read before. */
    public static String permissionFor(boolean video) {
        if (Build.VERSION.SDK_INT >= 33) {
            return video ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.READ_MEDIA_IMAGES";
        }
        return "android.permission.READ_EXTERNAL_STORAGE";
    }

    /** True when the album can be read: the permission itself, or on API 34+ access to the user's chosen items. */
    public static boolean canRead(Context context, String permission) {
        return context.checkSelfPermission(permission) == 0
                || (Build.VERSION.SDK_INT >= 34 && context.checkSelfPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0);
    }

    @Override
    public final Object invoke() {
        boolean readable = canRead(context, permission);
        granted.setValue(readable);
        if (readable || !quiet) {
            denied.setValue(!readable);
        }
        return w3.z_2.a;
    }
}
