package app.bridge;

import common.Tier;
import kotlin.jvm.internal.Intrinsics;
import java.net.URI;
import java.util.Locale;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class UrlNormalizer {
    public static final Regex schemePattern = new Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://");

    public static String hostOrUrl(String url) {
        Object result;
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            String host = new URI(url).getHost();
            result = host != null ? host.toLowerCase(Locale.ROOT) : null;
            if (result == null) {
                result = "";
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        String lowerHost = (String) (result instanceof Failure ? "" : result);
        return StringsKt.isBlank(lowerHost) ? url : lowerHost;
    }

    public static String normalizeOrigin(String url) {
        Object result;
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String normalizedScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
            if (normalizedScheme == null) {
                normalizedScheme = "";
            }
            String host = uri.getHost();
            String normalizedHost = host != null ? host.toLowerCase(Locale.ROOT) : null;
            if (normalizedHost == null) {
                normalizedHost = "";
            }
            // Rejects non-web schemes, hostless URIs and any user-info part such as user@host; the
            // thrown exception is caught below and becomes an empty result.
            if ((!normalizedScheme.equals("https") && !normalizedScheme.equals("http")) || StringsKt.isBlank(normalizedHost) || uri.getRawUserInfo() != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int port = uri.getPort();
            if (!(-1 <= port && port < 65536)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int explicitPort = uri.getPort();
            // Default ports of the scheme are left out of the origin.
            Integer num = explicitPort != -1 && (!normalizedScheme.equals("https") || explicitPort != 443) && (!normalizedScheme.equals("http") || explicitPort != 80) ? Integer.valueOf(explicitPort) : null;
            StringBuilder sb = new StringBuilder();
            sb.append(normalizedScheme);
            sb.append("://");
            sb.append(normalizedHost);
            sb.append(num != null ? ":" + num.intValue() : "");
            result = sb.toString();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (String) (result instanceof Failure ? "" : result);
    }

    public static String toNavigableUrl(String input) {
        String url = Tier.checkInput(input, "input", input);
        if (url.length() == 0) {
            return null;
        }
        if (!schemePattern.containsMatchIn(url)) {
            url = "https://".concat(url);
        }
        Object result = null;
        try {
            String scheme = new URI(url).getScheme();
            if (scheme != null) {
                result = scheme.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(result, "toLowerCase(...)");
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        String lowerScheme = (String) (result instanceof Failure ? null : result);
        if (lowerScheme == null) {
            return null;
        }
        if ((lowerScheme.equals("http") || lowerScheme.equals("https")) && !StringsKt.isBlank(normalizeOrigin(url))) {
            return url;
        }
        return null;
    }
}
