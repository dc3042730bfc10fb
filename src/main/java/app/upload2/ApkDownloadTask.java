/*
 * Downloads the update APK named by manifest.apkUrl into a ".part" file next to its destination,
 * reports percent progress through onProgress, and moves the file into place only when its length
 * equals manifest.sizeBytes. g casts its first argument to a CoroutineScope and calls l, which
 * builds a fresh task with the same context, manifest and callback plus the given continuation and
 * scope. o then does all the work on that copy with a blocking OkHttp call. Any failure, checked
 * or not, leaves o as a throw through sneakyThrow.
 */
package app.upload2;

import android.content.Context;

import app.navigation.NavLambda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

public final class ApkDownloadTask extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by l on the fresh copy; o casts it to CoroutineScope but the download never uses
     * it.
     */
    public Object scope;

    public final Context context;

    public final Manifest2 manifest;

    public final NavLambda onProgress;

    public ApkDownloadTask(Context context, Manifest2 manifest, NavLambda onProgress, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.manifest = manifest;
        this.onProgress = onProgress;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // The receiving instance only acts as a template: l returns a new task, and o runs on that
        // copy, so this instance's scope stays unset.
        return ((ApkDownloadTask) l((kotlin.coroutines.Continuation) continuation, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object scope) {
        ApkDownloadTask task = new ApkDownloadTask(this.context, this.manifest, this.onProgress, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object o(Object obj) {
        try {
            w3.a_2.e(obj);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            File dest = UpdateInstaller.apkFileFor(this.context, this.manifest.versionCode);
            // The temporary name is the destination's name with ".part" appended, in the same
            // parent directory, so the final renameTo stays within that one directory.
            File tmp = new File(dest.getParentFile(), dest.getName() + ".part");
            try {
                // A leftover partial file from an earlier attempt is removed first; an error here
                // goes to w3.a_2.b and does not stop the download.
                if (tmp.exists()) {
                    tmp.delete();
                }
            } catch (Throwable th) {
                w3.a_2.b(th);
            }
            Request.Builder builder = new Request.Builder();
            builder.url(this.manifest.apkUrl);
            builder.get();
            Request request = builder.build();
            // OkHttp's execute runs the request on the current thread and blocks until the
            // response arrives, so o must not be called where blocking is disallowed.
            Response response = ((OkHttpClient) UpdateInstaller.lazyValue.getValue()).newCall(request).execute();
            int code = response.code();
            // Assigned inside the read loop on every pass, including the last one that hits end of
            // stream, so it always holds manifest.sizeBytes by the time the length check below
            // reads it.
            long expected;
            try {
                // Any 3xx status seen here is rejected with its own message; isSuccessful is false
                // for 3xx too, so without this branch the same response would only fail with the
                // generic "apk http" message.
                if (300 <= code && code < 400) {
                    throw new IOException("apk download redirected (HTTP " + code + "); refusing to follow");
                } else if (!response.isSuccessful()) {
                    throw new IOException("apk http " + code);
                } else {
                    ResponseBody body = response.body();
                    if (body == null) {
                        throw new IOException("empty apk body");
                    }
                    InputStream input = body.byteStream();
                    try {
                        FileOutputStream out = new FileOutputStream(tmp);
                        try {
                            // The body is copied in 64 KiB chunks, and progress is reported once
                            // per chunk written.
                            byte[] buf = new byte[65536];
                            long copied = 0L;
                            while (true) {
                                int read = input.read(buf);
                                expected = this.manifest.sizeBytes;
                                if (read < 0) {
                                    break;
                                } else {
                                    out.write(buf, 0, read);
                                    copied += read;
                                    // Progress is reported only when sizeBytes is positive.
                                    // Example: 3,000,000 bytes copied of an expected 12,000,000
                                    // gives 300,000,000 / 12,000,000 = 25. The multiply happens in
                                    // long before the int cast, so large files do not overflow.
                                    // The quotient goes to i2.t_2.F with bounds 0 and 100 because
                                    // it can exceed 100 when more bytes arrive than sizeBytes.
                                    if (expected > 0L) {
                                        int currentProgress = i2.t_2.F((int) ((copied * 100L) / expected), 0, 100);
                                        this.onProgress.invoke(currentProgress);
                                    }
                                }
                            }
                            out.flush();
                        } catch (Throwable th4) {
                            // On a failure the stream and the exception go to q2.f_2.s and the
                            // exception is rethrown. The input stream and the response follow the
                            // same pattern below, and each gets null instead on the success path.
                            q2.f_2.s(out, th4);
                            throw th4;
                        }
                        q2.f_2.s(out, null);
                    } catch (Throwable th5) {
                        q2.f_2.s(input, th5);
                        throw th5;
                    }
                    q2.f_2.s(input, null);
                }
            } catch (Throwable th) {
                q2.f_2.s(response, th);
                throw th;
            }
            q2.f_2.s(response, null);
            // An exact length match is required. A truncated body, an oversized one, or a
            // sizeBytes of 0 with any bytes received all take the else branch, which deletes the
            // partial file and throws.
            if (tmp.length() == expected) {
                // renameTo reports failure by returning false rather than throwing, so the partial
                // file is deleted and an IOException is thrown explicitly.
                if (tmp.renameTo(dest)) {
                    return dest;
                }
                try {
                    tmp.delete();
                } catch (Throwable th2) {
                    w3.a_2.b(th2);
                }
                throw new IOException("cannot place apk");
            } else {
                try {
                    tmp.delete();
                } catch (Throwable th3) {
                    w3.a_2.b(th3);
                }
                throw new IOException("apk size " + tmp.length() + " does not match manifest " + expected);
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, so callers of o see the IOException
            // itself rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
