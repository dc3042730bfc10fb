/*
 * Builds the market UI config request URL and enforces a narrow allowlist on its base.
 * buildConfigUrl checks its numeric and UUID arguments, runs validateMarketUiBaseUrl on the base,
 * then appends platform, appVersionCode, chainId and installId as query parameters through
 * OkHttp's HttpUrl. Validation inspects the raw string first and the parsed HttpUrl second, so
 * both the literal text and its parsed meaning must pass.
 */
package app.market.config;

import java.util.UUID;
import okhttp3.HttpUrl;

public final class MarketUiUrls {
    public static final MarketUiUrls INSTANCE = new MarketUiUrls();

    public static String buildConfigUrl(long appVersionCode, long chainId, String baseUrl, String installId) {
        K3.k_2.e(baseUrl, "baseUrl");
        K3.k_2.e(installId, "installId");
        // The accepted range is 1 to 2^53 − 1, the largest integers a double holds exactly. Zero,
        // negatives and 9007199254740992 itself are rejected.
        if (1L > appVersionCode || appVersionCode >= 9007199254740992L) {
            throw new IllegalArgumentException("appVersionCode must be a positive safe integer".toString());
        }
        if (1L > chainId || chainId >= 9007199254740992L) {
            throw new IllegalArgumentException("chainId must be a positive safe integer".toString());
        }
        Object isCanonical;
        try {
            // Same round-trip test as InstallIds.isCanonicalUuid; a parse failure counts as
            // non-canonical.
            isCanonical = K3.k_2.a(UUID.fromString(installId).toString(), installId);
        } catch (Throwable th) {
            isCanonical = w3.a_2.b(th);
        }
        if (!(Boolean) (isCanonical instanceof kotlin.Result.Failure ? Boolean.FALSE : isCanonical)) {
            throw new IllegalArgumentException("installId must be a canonical UUID".toString());
        }

        validateMarketUiBaseUrl(baseUrl);
        // After validation the base carries no query, so the four parameters added here are the
        // only ones. For example, appVersionCode 42 and chainId 1 yield
        // ?platform=android&appVersionCode=42&chainId=1&installId=<uuid>.
        HttpUrl.Builder queryBuilder = HttpUrl.get(baseUrl).newBuilder();
        queryBuilder.addQueryParameter("platform", "android");
        queryBuilder.addQueryParameter("appVersionCode", String.valueOf(appVersionCode));
        queryBuilder.addQueryParameter("chainId", String.valueOf(chainId));
        queryBuilder.addQueryParameter("installId", installId);
        return queryBuilder.build().toString();
    }

    public static void validateMarketUiBaseUrl(String value) {
        K3.k_2.e(value, "value");
        if (!S3.v_2.m0(value, "https://", false)) {
            throw new IllegalArgumentException("market UI URL must use HTTPS");
        }
        for (int i = 0; i < value.length(); i++) {
            char charAt = value.charAt(i);
            // Besides characters up to space, this refuses DEL through U+009F and the backslash,
            // which some parsers treat as a path separator.
            if (K3.k_2.f(charAt, 32) <= 0 || ('\u007f' <= charAt && charAt < 160) || charAt == '\\') {
                throw new IllegalArgumentException("market UI URL contains whitespace, controls, or backslashes");
            }
        }
        if (S3.o_2.q0(value, '?') || S3.o_2.q0(value, '#')) {
            throw new IllegalArgumentException("market UI base URL must not have query or fragment");
        }
        String afterScheme = S3.o_2.N0(value, "https://", value);
        String authority = S3.o_2.P0(afterScheme, '/');
        // An '@' or '%' in the segment before the first '/' is refused on the raw text, before
        // HttpUrl parsing can reinterpret it.
        if (S3.o_2.q0(authority, '@') || S3.o_2.q0(authority, '%')) {
            throw new IllegalArgumentException("market UI URL authority must not contain userinfo or percent encoding");
        }
        // HttpUrl.get throws IllegalArgumentException on text it cannot parse, the same exception
        // type as every other rejection here.
        HttpUrl parsedUrl = HttpUrl.get(value);
        if (!K3.k_2.a(parsedUrl.scheme(), "https")) {
            throw new IllegalArgumentException("market UI URL must use HTTPS");
        }
        // Only one host is accepted.
        if (!K3.k_2.a(parsedUrl.host(), "ui-config.example")) {
            throw new IllegalArgumentException("market UI URL host is not allowed");
        }
        // port() reports 443 for an https URL with no explicit port, so both the bare host and an
        // explicit :443 pass; :8443 fails.
        if (parsedUrl.port() != 443) {
            throw new IllegalArgumentException("market UI URL port is not allowed");
        }
        if (parsedUrl.username().length() != 0 || parsedUrl.password().length() != 0) {
            throw new IllegalArgumentException("market UI URL must not contain userinfo");
        }
        // The encoded path must match exactly, so /api/ui/config/ with a trailing slash is
        // refused.
        if (!parsedUrl.encodedPath().equals("/api/ui/config")) {
            throw new IllegalArgumentException("market UI URL path is not allowed");
        }
    }
}
