/*
 * Decodes a small preview of a picked image from its content URI in two passes. The first pass
 * reads only the size. The second decodes at a power-of-two sample size, scales the result so its
 * longer side is at most 160 px, then passes it to UploadScreenKt.rotateBitmapByExif. g runs o on
 * a fresh copy made by l. o returns an m0.e_2 around the bitmap, or null when a stream is missing,
 * the size is unknown or anything throws.
 */
package app.wallet.ui3;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public final class LoadThumbnail extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final PickedFile $request;

    public LoadThumbnail(kotlin.coroutines.Continuation continuation, Context context, PickedFile pickedFile) {
        super(2, continuation);
        this.$context = context;
        this.$request = pickedFile;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoadThumbnail) l((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LoadThumbnail(continuation, this.$context, this.$request);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        Context context = this.$context;
        Uri destinationUri = this.$request.uri;
        float defaultSize = UploadScreenKt.DEFAULT_SIZE;
        Bitmap bitmap;
        Object objB = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // First pass only reads the image bounds.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream inputStreamOpenInputStream = contentResolver.openInputStream(destinationUri);
            // A null stream skips the bounds pass and leaves outWidth and outHeight at 0. The size
            // check below then fails, and the method returns null.
            if (inputStreamOpenInputStream != null) {
                try {
                    BitmapFactory.decodeStream(inputStreamOpenInputStream, null, options);
                } catch (Throwable th) {
                    q2.f_2.s(inputStreamOpenInputStream, th);
                    throw th;
                }
                q2.f_2.s(inputStreamOpenInputStream, null);
            }
            if (options.outWidth > 0 && options.outHeight > 0) {
                // Largest power-of-two sample size that keeps the longer side at 160 px or more.
                int i = 1;
                // For a 4000x3000 image, i doubles to 2, 4, 8 and 16. At 32 the quotient is
                // 4000/32 = 125, which is below 160, so the loop stops. The decode then runs at
                // sample size 16, giving about 250x187.
                while (Math.max(options.outWidth, options.outHeight) / (i * 2) >= 160) {
                    i *= 2;
                }
                BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
                sampleOptions.inSampleSize = i;
                inputStreamOpenInputStream = contentResolver.openInputStream(destinationUri);
                if (inputStreamOpenInputStream != null) {
                    Bitmap bitmapDecodeStream;
                    try {
                        bitmapDecodeStream = BitmapFactory.decodeStream(inputStreamOpenInputStream, null, sampleOptions);
                    } catch (Throwable th) {
                        q2.f_2.s(inputStreamOpenInputStream, th);
                        throw th;
                    }
                    q2.f_2.s(inputStreamOpenInputStream, null);
                    if (bitmapDecodeStream != null) {
                        int iMax = Math.max(bitmapDecodeStream.getWidth(), bitmapDecodeStream.getHeight());
                        // Sampling only keeps the longer side at 160 or more, so an exact scale
                        // follows. Each side is clamped to at least 1: for example, a decoded
                        // 200x1 bitmap scales by 0.8 to 160x0, which is raised to 160x1.
                        if (iMax > 160) {
                            float f = (float) 160 / iMax;
                            int iWidth = (int) (bitmapDecodeStream.getWidth() * f);
                            if (iWidth < 1) {
                                iWidth = 1;
                            }
                            int iHeight = (int) (bitmapDecodeStream.getHeight() * f);
                            Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapDecodeStream, iWidth, iHeight >= 1 ? iHeight : 1, true);
                            // createScaledBitmap can return its input unchanged. The source is
                            // recycled only when a different bitmap comes back, so the bitmap that
                            // is kept is never recycled.
                            if (bitmapCreateScaledBitmap != bitmapDecodeStream) {
                                bitmapDecodeStream.recycle();
                            }
                            bitmapDecodeStream = bitmapCreateScaledBitmap;
                        }
                        objB = UploadScreenKt.rotateBitmapByExif(context, destinationUri, bitmapDecodeStream);
                    }
                }
            }
        } catch (Throwable th) {
            // Any Throwable from either pass, the scaling or the rotation becomes a failure value,
            // which the next line maps to null.
            objB = w3.a_2.b(th);
        }
        bitmap = (Bitmap) (objB instanceof kotlin.Result.Failure ? null : objB);
        return bitmap != null ? new m0.e_2(bitmap) : null;
    }
}
