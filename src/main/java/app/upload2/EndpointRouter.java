/*
 * Routes requests by comparing an endpoint with the gateway base, and chooses a base URL. A
 * supplied endpoint is kept only when it uses https, or http to a host in localHosts.
 */
package app.upload2;

import app.compose.ComposableHelpers;

import java.net.URI;
import java.util.Locale;
import java.util.Set;

public abstract class EndpointRouter {
    // Hosts that may be reached over plain http.
    public static final Set localHosts = app.share.B_2.V("10.0.2.2");

    public static final Transport routeFor(String str, String str2) {
        K3.k_2.e(str, "endpoint");
        K3.k_2.e(str2, "gatewayBase");
        // Both strings pass through U0 with '/' before they are compared; a match picks
        // gatewayRelay, and anything else picks minerDirect.
        if (K3.k_2.a(S3.o_2.U0(str, '/'), S3.o_2.U0(str2, '/'))) {
            return Transport.gatewayRelay;
        }
        return Transport.minerDirect;
    }

    public static final String resolveGateway(String str, String str2) {
        String lowerScheme;
        Object b;
        String U0 = S3.o_2.U0(ComposableHelpers.requireParam(str2, "gatewayBase", str2), '/');
        String U02 = S3.o_2.U0(S3.o_2.T0(str).toString(), '/');
        // An endpoint that is empty after T0 and U0, fails URI parsing, or has no scheme falls
        // back to the gateway base.
        if (U02.length() == 0) {
            return U0;
        }
        try {
            b = new URI(U02);
        } catch (Throwable th) {
            b = w3.a_2.b(th);
        }
        URI uri2 = (URI) (b instanceof kotlin.Result.Failure ? null : b);
        if (uri2 != null) {
            String scheme = uri2.getScheme();
            if (scheme != null) {
                lowerScheme = scheme.toLowerCase(Locale.ROOT);
                K3.k_2.d(lowerScheme, "toLowerCase(...)");
            } else {
                lowerScheme = null;
            }
            if (K3.k_2.a(lowerScheme, "https") || (K3.k_2.a(lowerScheme, "http") && localHosts.contains(uri2.getHost()))) {
                String str3 = U02;
                return str3;
            }
        }
        return U0;
    }
}
