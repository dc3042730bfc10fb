/*
 * A plain holder that binds a key string, a list of items and a NavLambda. It stores the three
 * references as given and has no checks or behaviour of its own.
 */
package app.upload2;

import app.navigation.NavLambda;
import java.util.ArrayList;

public final class NameCache {
    public final String key;
    public final ArrayList items;
    public final NavLambda navigation;

    public NameCache(String str, ArrayList arrayList, NavLambda navLambda) {
        this.key = str;
        this.items = arrayList;
        this.navigation = navLambda;
    }
}
