// Stand-in for the Compose UI modifier chain: keeps only click, value and semantics data as key/value pairs.
package uistub;

import java.util.ArrayList;
import java.util.List;

public final class Mods implements f0.r_2 {
    final List<Object> kv;

    Mods(List<Object> kv) {
        this.kv = kv;
    }

    /** The receiver modifier with more key/value pairs. */
    public static f0.r_2 with(Object base, Object... pairs) {
        List<Object> kv = new ArrayList<>();
        if (base instanceof Mods) kv.addAll(((Mods) base).kv);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            // a missing value keeps no key, so an outer modifier's value still shows
            if (pairs[i + 1] != null) {
                kv.add(pairs[i]);
                kv.add(pairs[i + 1]);
            }
        }
        return new Mods(kv);
    }

    public static Object then(Object a, Object b) {
        if (!(b instanceof Mods)) return a instanceof f0.r_2 ? a : with(a);
        if (!(a instanceof Mods)) return b;
        return with(a, ((Mods) b).kv.toArray());
    }

    /** The first value under key in the chain (the outermost wins, as the first handler gets the event). */
    public static Object find(Object mod, String key) {
        if (!(mod instanceof Mods)) return null;
        List<Object> kv = ((Mods) mod).kv;
        for (int i = 0; i + 1 < kv.size(); i += 2) if (key.equals(kv.get(i))) return kv.get(i + 1);
        return null;
    }

    @Override
    public String toString() {
        return "Modifier" + kv;
    }
}
