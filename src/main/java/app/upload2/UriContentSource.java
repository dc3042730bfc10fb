/*
 * Input source for an Android content Uri. Name and size are fixed at construction. open asks the
 * ContentResolver for a new stream on each call, and the caller must close that stream.
 */
package app.upload2;

import android.content.Context;
import android.net.Uri;

import app.chain.RpcException;
import app.util2.CommonUtils;

import java.io.InputStream;

public final class UriContentSource implements InputSource {
    public final Context context;
    public final Uri uri;
    public final String name;
    /**
     * Taken as given; open never checks it against the content's actual length.
     */
    public final long size;

    public UriContentSource(Context context, Uri uri, String str, long j) {
        K3.k_2.e(uri, "uri");
        K3.k_2.e(str, "name");
        this.context = context;
        this.uri = uri;
        this.name = str;
        this.size = j;
    }

    @Override
    public final InputStream open() {
        try {
            InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
            if (openInputStream != null) {
                return openInputStream;
            }
            // A null stream from the resolver becomes an RpcException with a localized message and
            // code 0.
            throw new RpcException(CommonUtils.localizeText("无法读取所选文件"), 0);
        } catch (Throwable th) {
            // Any throwable, such as a FileNotFoundException from openInputStream or the
            // RpcException above, reaches the caller as is, not wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
