package app.bridge;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.text.Regex;

public final class RouteTable {
    private static final RouteTableCompanion Companion = new RouteTableCompanion();
    /**
     * The + needs at least one character, so an empty id never matches.
     */
    public static final Regex idPattern = new Regex("^[A-Za-z0-9_-]+$");

    /**
     * A LinkedHashMap keeps insertion order, so clearAll visits routes oldest first.
     */
    public final LinkedHashMap routes = new LinkedHashMap();
    public long counter;

    // Marks every route inactive and removes it from the table.
    public static void clearAll(RouteTable routeTable) {
        Iterator it = routeTable.routes.values().iterator();
        while (it.hasNext()) {
            ((Route) it.next()).active.set(false);
            it.remove();
        }
    }

    // Removes the route; it is returned only when it was opened from the same origin.
    public final Route take(String id, String origin) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The route is removed before the origin check, so a request from a different origin still
        // uses it up.
        Route route = (Route) this.routes.remove(id);
        if (route == null) {
            return null;
        }
        if (Intrinsics.areEqual(route.sourceOrigin, UrlNormalizer.normalizeOrigin(origin))) {
            return route;
        }
        return null;
    }
}
