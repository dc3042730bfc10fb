package app.upload2;

import java.io.IOException;

public final class ManifestFetchTask extends C3.j_2 implements J3.c_2 {

    public final String manifestUrl;

    public ManifestFetchTask(String str, A3.d_2 continuation) {
        super(1, continuation);
        this.manifestUrl = str;
    }

    @Override
    public final Object h(Object obj) {
        A3.d_2 continuation = (A3.d_2) obj;
        return new ManifestFetchTask(this.manifestUrl, continuation).o(w3.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        try {
            w3.a_2.e(obj);
            I1.a_2 builder = new I1.a_2();
            String manifestUrl = this.manifestUrl;
            builder.o(manifestUrl);
            builder.f();
            m4.s_2 request = builder.e();
            m4.u_2 response = ((m4.q_2) UpdateInstaller.lazyValue.getValue()).b(request).e();
            Manifest2 manifest;
            try {
                m4.v_2 body = response.g;
                if (body == null) {
                    throw new IOException("empty manifest body");
                }
                String raw = body.f();
                if (!response.c()) {
                    throw new IOException("manifest http " + response.d);
                }
                manifest = UpdateInstaller.parseManifest(raw, manifestUrl);
            } catch (Throwable th) {
                q2.f_2.s(response, th);
                throw th;
            }
            q2.f_2.s(response, null);
            return manifest;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
