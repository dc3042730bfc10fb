package app.upload2;

import android.content.Context;

import app.navigation.NavLambda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ApkDownloadTask extends C3.j_2 implements J3.e_2 {

    public Object scope;

    public final Context context;

    public final Manifest2 manifest;

    public final NavLambda onProgress;

    public ApkDownloadTask(Context context, Manifest2 manifest, NavLambda onProgress, A3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.manifest = manifest;
        this.onProgress = onProgress;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        V3.z_2 coroutineScope = (V3.z_2) obj;
        return ((ApkDownloadTask) l((A3.d_2) continuation, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object scope) {
        ApkDownloadTask task = new ApkDownloadTask(this.context, this.manifest, this.onProgress, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object o(Object obj) {
        try {
            w3.a_2.e(obj);
            V3.z_2 coroutineScope = (V3.z_2) this.scope;
            File dest = UpdateInstaller.apkFileFor(this.context, this.manifest.versionCode);
            File tmp = new File(dest.getParentFile(), dest.getName() + ".part");
            try {
                if (tmp.exists()) {
                    tmp.delete();
                }
            } catch (Throwable th) {
                w3.a_2.b(th);
            }
            I1.a_2 builder = new I1.a_2();
            builder.o(this.manifest.apkUrl);
            builder.f();
            m4.s_2 request = builder.e();
            m4.u_2 response = ((m4.q_2) UpdateInstaller.lazyValue.getValue()).b(request).e();
            int code = response.d;
            long expected;
            try {
                if (300 <= code && code < 400) {
                    throw new IOException("apk download redirected (HTTP " + code + "); refusing to follow");
                } else if (!response.c()) {
                    throw new IOException("apk http " + code);
                } else {
                    m4.v_2 body = response.g;
                    if (body == null) {
                        throw new IOException("empty apk body");
                    }
                    InputStream input = body.d().F();
                    try {
                        FileOutputStream out = new FileOutputStream(tmp);
                        try {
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
                                    if (expected > 0L) {
                                        int currentProgress = i2.t_2.F((int) ((copied * 100L) / expected), 0, 100);
                                        this.onProgress.h(currentProgress);
                                    }
                                }
                            }
                            out.flush();
                        } catch (Throwable th4) {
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
            if (tmp.length() == expected) {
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
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
