// Stand-in for androidx.navigation.NavDeepLink: a route's uri pattern with {name} placeholders in its path and query.
package N1;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class q_2 {
    public final String uriPattern;
    /** Whether the pattern has no placeholders (an exact link). */
    public final boolean l;
    private final ArrayList<String> argumentNames = new ArrayList<>();

    public q_2(String uriPattern) {
        this.uriPattern = uriPattern;
        Uri pattern = Uri.parse(uriPattern);
        for (String segment : pattern.getPathSegments()) {
            if (isPlaceholder(segment)) {
                argumentNames.add(name(segment));
            }
        }
        for (String key : pattern.getQueryParameterNames()) {
            String value = pattern.getQueryParameter(key);
            if (value != null && isPlaceholder(value)) {
                argumentNames.add(name(value));
            }
        }
        this.l = argumentNames.isEmpty();
    }

    private static boolean isPlaceholder(String s) {
        return s.length() > 1 && s.startsWith("{") && s.endsWith("}");
    }

    private static String name(String s) {
        return s.substring(1, s.length() - 1);
    }

    /** The argument names the pattern fills. */
    public final List<String> c() {
        return argumentNames;
    }

    /** How many leading path segments of the uri equal the pattern's (for ranking matches). */
    public final int b(Uri uri) {
        List<String> want = Uri.parse(uriPattern).getPathSegments();
        List<String> got = uri.getPathSegments();
        int n = 0;
        while (n < want.size() && n < got.size() && want.get(n).equals(got.get(n))) {
            n++;
        }
        return n;
    }

    /** The arguments the uri gives the pattern's placeholders, or null when it does not match. */
    public final Bundle d(Uri uri, LinkedHashMap arguments) {
        Uri pattern = Uri.parse(uriPattern);
        List<String> want = pattern.getPathSegments();
        List<String> got = uri.getPathSegments();
        if (want.size() != got.size() || !String.valueOf(pattern.getAuthority()).equals(String.valueOf(uri.getAuthority()))) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < want.size(); i++) {
            if (isPlaceholder(want.get(i))) {
                bundle.putString(name(want.get(i)), got.get(i));
            } else if (!want.get(i).equals(got.get(i))) {
                return null;
            }
        }
        for (String key : pattern.getQueryParameterNames()) {
            String value = pattern.getQueryParameter(key);
            String given = uri.getQueryParameter(key);
            if (value != null && isPlaceholder(value) && given != null) {
                bundle.putString(name(value), given);
            }
        }
        return bundle;
    }
}
