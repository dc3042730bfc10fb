/*
 * Fetches the update manifest from manifestUrl with a blocking OkHttp GET and turns the body text
 * into a Manifest2 through UpdateInstaller.parseManifest. h builds a fresh task bound to the given
 * continuation and runs o on it. Every failure leaves o through sneakyThrow with its original
 * type.
 */
package app.upload2;

import java.io.IOException;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

public final class ManifestFetchTask extends C3.j_2 implements kotlin.jvm.functions.Function1<Object, Object> {

    public final String manifestUrl;

    public ManifestFetchTask(String str, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.manifestUrl = str;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return new ManifestFetchTask(this.manifestUrl, continuation).o(w3.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        try {
            w3.a_2.e(obj);
            Request.Builder builder = new Request.Builder();
            // The same URL is used for the request and is also passed to parseManifest as its
            // second argument.
            String manifestUrl = this.manifestUrl;
            builder.url(manifestUrl);
            builder.get();
            Request request = builder.build();
            Response response = ((OkHttpClient) UpdateInstaller.lazyValue.getValue()).newCall(request).execute();
            Manifest2 manifest;
            try {
                ResponseBody body = response.body();
                // A null body fails before the status code is looked at.
                if (body == null) {
                    throw new IOException("empty manifest body");
                }
                // The whole body is read into memory before the status check. A non-2xx response
                // is therefore read in full and then rejected with its status code, and its text
                // is never parsed.
                String raw = body.string();
                if (!response.isSuccessful()) {
                    throw new IOException("manifest http " + response.code());
                }
                manifest = UpdateInstaller.parseManifest(raw, manifestUrl);
            } catch (Throwable th) {
                // On any failure the response and the exception go to q2.f_2.s and the exception
                // is rethrown; on success the response goes to q2.f_2.s with null before the
                // manifest is returned.
                q2.f_2.s(response, th);
                throw th;
            }
            q2.f_2.s(response, null);
            return manifest;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException escape o without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
