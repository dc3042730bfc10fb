package app.market.config;

import java.util.UUID;

public final class MarketUiUrls {
    public static final MarketUiUrls INSTANCE = new MarketUiUrls();

    public static String buildConfigUrl(long appVersionCode, long chainId, String baseUrl, String installId) {
        K3.k_2.e(baseUrl, "baseUrl");
        K3.k_2.e(installId, "installId");
        // 9007199254740992 is 2^53, so only values from 1 to 2^53 - 1 pass; larger values cannot
        // be held exactly in a double.
        if (1L > appVersionCode || appVersionCode >= 9007199254740992L) {
            throw new IllegalArgumentException("appVersionCode must be a positive safe integer".toString());
        }
        if (1L > chainId || chainId >= 9007199254740992L) {
            throw new IllegalArgumentException("chainId must be a positive safe integer".toString());
        }
        Object isCanonical;
        try {
            // A UUID that parses but prints back differently, such as uppercase text, is rejected.
            // A parse exception is also treated as non-canonical.
            isCanonical = K3.k_2.a(UUID.fromString(installId).toString(), installId);
        } catch (Throwable th) {
            isCanonical = w3.a_2.b(th);
        }
        if (!(Boolean) (isCanonical instanceof w3.l_2 ? Boolean.FALSE : isCanonical)) {
            throw new IllegalArgumentException("installId must be a canonical UUID".toString());
        }

        // The base URL is checked on its own, before any query parameters are appended.
        validateMarketUiBaseUrl(baseUrl);
        m4.l_2 urlBuilder = new m4.l_2();
        urlBuilder.e(null, baseUrl);
        m4.l_2 queryBuilder = urlBuilder.c().f();
        queryBuilder.b("platform", "android");
        queryBuilder.b("appVersionCode", String.valueOf(appVersionCode));
        queryBuilder.b("chainId", String.valueOf(chainId));
        queryBuilder.b("installId", installId);
        return queryBuilder.c().h;
    }

    public static void validateMarketUiBaseUrl(String value) {
        K3.k_2.e(value, "value");
        if (!S3.v_2.m0(value, "https://", false)) {
            throw new IllegalArgumentException("market UI URL must use HTTPS");
        }
        for (int i = 0; i < value.length(); i++) {
            char charAt = value.charAt(i);
            // Besides backslash, DEL and the range up to U+009F are rejected.
            if (K3.k_2.f(charAt, 32) <= 0 || ('\u007f' <= charAt && charAt < 160) || charAt == '\\') {
                throw new IllegalArgumentException("market UI URL contains whitespace, controls, or backslashes");
            }
        }
        // The builder below adds its own query string, so the base URL may carry no query or
        // fragment.
        if (S3.o_2.q0(value, '?') || S3.o_2.q0(value, '#')) {
            throw new IllegalArgumentException("market UI base URL must not have query or fragment");
        }
        String afterScheme = S3.o_2.N0(value, "https://", value);
        String authority = S3.o_2.P0(afterScheme, '/');
        if (S3.o_2.q0(authority, '@') || S3.o_2.q0(authority, '%')) {
            throw new IllegalArgumentException("market UI URL authority must not contain userinfo or percent encoding");
        }
        m4.l_2 urlBuilder = new m4.l_2();
        urlBuilder.e(null, value);
        m4.m_2 parsedUrl = urlBuilder.c();
        if (!K3.k_2.a(parsedUrl.a, "https")) {
            throw new IllegalArgumentException("market UI URL must use HTTPS");
        }
        if (!K3.k_2.a(parsedUrl.d, "ui-config.example")) {
            throw new IllegalArgumentException("market UI URL host is not allowed");
        }
        // Port 443 is the only port accepted.
        if (parsedUrl.e != 443) {
            throw new IllegalArgumentException("market UI URL port is not allowed");
        }
        if (parsedUrl.b.length() != 0 || parsedUrl.c.length() != 0) {
            throw new IllegalArgumentException("market UI URL must not contain userinfo");
        }
        // The path must match exactly, so a trailing slash or an extra segment fails.
        if (!parsedUrl.b().equals("/api/ui/config")) {
            throw new IllegalArgumentException("market UI URL path is not allowed");
        }
    }
}
