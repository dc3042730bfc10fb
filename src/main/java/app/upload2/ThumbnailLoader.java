/*
 * Decodes an image from a content Uri at reduced resolution in two passes. The first pass reads
 * only the dimensions, and the second decodes pixels with a power-of-two sample size chosen from
 * them. Each pass opens its own stream and closes it whether or not decoding throws.
 */
package app.upload2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import app.util.AppUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;

public abstract class ThumbnailLoader {
    public static final BitmapCache memoryCache = new BitmapCache(0x1800000);

    public static Bitmap loadSampledBitmap(Context context, Uri uri) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        InputStream is = context.getContentResolver().openInputStream(uri);
        if (is != null) {
            try {
                BitmapFactory.decodeStream(is, null, options);
            } catch (Throwable e) {
                AppUtils.closeWithSuppressed(is, e);
                throw e;
            }
            AppUtils.closeWithSuppressed(is, null);
        }

        // Returns null when the bounds pass yields no positive size, including when the resolver
        // supplied no stream.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }

        // largest power-of-two sample size that keeps both sides at least 360 px
        int sampleSize = 1;
        // Example: a 4000×3000 image gets a sample size of 8, since 500×375 still meets 360 but 16
        // would give 250×187. A 700-pixel side keeps the sample size at 1.
        while (options.outWidth / (sampleSize * 2) >= 360
                && options.outHeight / (sampleSize * 2) >= 360) {
            sampleSize *= 2;
        }

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = sampleSize;

        is = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = null;
        if (is != null) {
            try {
                bitmap = BitmapFactory.decodeStream(is, null, decodeOptions);
            } catch (Throwable e) {
                AppUtils.closeWithSuppressed(is, e);
                throw e;
            }
            AppUtils.closeWithSuppressed(is, null);
        }

        return bitmap;
    }
}
