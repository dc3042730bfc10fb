package app.navigation;

import android.os.Bundle;

/**
 * One screen of the graph, shown by the navigator it was created by, and found by its route.
 */
public class NavDestination {
    public static final int ROOT_ID = 0;
    public static int e;

    /** Route and id, read as impl.id and b.e (the route). */
    public static final class Impl {
        public int id;
        public Object e;
    }

    public final String navigatorName;
    public final Impl impl = new Impl();
    public final Impl b = impl;
    public final Impl node = impl;
    /** The id as readable callers read it (same as impl.id). */
    public int id;
    public NavGraph parent;
    /** The parent as the obfuscated graph code clears it. */
    public Object c;

    public NavDestination(Navigator navigator) {
        this.navigatorName = NavigatorProvider.nameOf(navigator.getClass());
    }

    public final String getRoute() {
        return (String) impl.e;
    }

    /** The id is the route's hash, as routes are the only keys the app uses. */
    public final void setRoute(String route) {
        impl.e = route;
        impl.id = route == null ? 0 : ("android-app://androidx.navigation/" + route).hashCode();
        id = impl.id;
    }

    /**
     * Arguments of a route such as "data/file/{name}" taken from a concrete route such as
     * "data/file/abc" (path and query), or null when the route does not match.
     */
    public final Bundle matchRoute(String route) {
        String pattern = getRoute();
        if (pattern == null || route == null) {
            return null;
        }
        Bundle args = new Bundle();
        String[] patternParts = pattern.split("\\?", 2);
        String[] routeParts = route.split("\\?", 2);
        String[] want = patternParts[0].split("/", -1);
        String[] got = routeParts[0].split("/", -1);
        if (want.length != got.length) {
            return null;
        }
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                args.putString(want[i].substring(1, want[i].length() - 1), android.net.Uri.decode(got[i]));
            } else if (!want[i].equals(got[i])) {
                return null;
            }
        }
        if (patternParts.length > 1 && routeParts.length > 1) {
            android.net.Uri query = android.net.Uri.parse("x://x/?" + routeParts[1]);
            for (String pair : patternParts[1].split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[1].startsWith("{") && kv[1].endsWith("}")) {
                    String value = query.getQueryParameter(kv[0]);
                    if (value != null) {
                        args.putString(kv[1].substring(1, kv[1].length() - 1), value);
                    }
                }
            }
        }
        return args;
    }

    public final Bundle withArguments(Bundle arguments) {
        return arguments == null ? new Bundle() : new Bundle(arguments);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + getRoute() + ")";
    }
}
