/*
 * Turns a content Uri into a Base64 string of the image re-encoded as JPEG, as a suspending block
 * run inside a CoroutineScope. invoke builds a fresh instance through l, which copies the context
 * and uri and stores the scope, then runs o on that instance with Unit. o does all the reading,
 * decoding and encoding and returns either the string or null.
 */
package app.wallet.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Base64;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageUriEncoder extends C3.j_2 implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;
    public final Uri uri;

    public ImageUriEncoder(Context context, Uri uri, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ImageUriEncoder) l((kotlin.coroutines.Continuation) completion, coroutineScope)).o(Unit.INSTANCE);
    }

    /**
     * Creates the instance that actually runs, bound to the given continuation, with the incoming
     * value kept as its scope.
     */
    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        ImageUriEncoder imageUriEncoder = new ImageUriEncoder(this.context, this.uri, completion);
        imageUriEncoder.scope = value;
        return imageUriEncoder;
    }

    /** Reads the image at the uri and returns it as Base64 JPEG, or null if missing, too large or unreadable. */
    @Override
    public final Object o(Object obj) {
        Object result;
        // A failure passed in as the resume value is rethrown here, outside the try below, so it
        // is not turned into null.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;
        Uri uri = this.uri;
        try {
            // openInputStream can return null, which is handled as no image rather than as an
            // error.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                result = null;
            } else {
                String encoded;
                try {
                    byte[] bytes = ByteStreamsKt.readBytes(inputStream);
                    // The limit is 262144 bytes (256 KiB) of the source data, checked after the
                    // whole stream has been read; a 300000-byte file yields null, while the JPEG
                    // output is not limited.
                    if (bytes.length > 262144) {
                        encoded = null;
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // decodeByteArray returns null when the bytes cannot be decoded as an
                        // image.
                        if (bitmap == null) {
                            encoded = null;
                        } else {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Quality 85 on the 0 to 100 scale; the output is JPEG whatever the
                            // source format was.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                            // The basic java.util.Base64 encoder gives one line with padding and
                            // no line breaks.
                            encoded = Base64.getEncoder().encodeToString(byteArrayOutputStream.toByteArray());
                        }
                    }
                } catch (Throwable th) {
                    // The stream is closed on the error path too, then the throwable goes on to
                    // the outer catch.
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStream, null);
                result = encoded;
            }
        } catch (Throwable th) {
            // Any throwable from opening, reading, decoding or compressing becomes a Result
            // failure, which the return maps to null.
            result = ResultKt.createFailure(th);
        }
        return result instanceof Result.Failure ? null : result;
    }
}
