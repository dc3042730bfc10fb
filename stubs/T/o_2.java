// Stands in for androidx.compose.runtime.Composer (ComposerImpl) under its short name: the bottom of the composer chain.
package T;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The one composer object the Java code sees. It hands every call on to the real composer, so it is an instance of
 * every composer name the files use (see composeruntime.Composer). Wherever the runtime hands Java code a
 * composer (restart scopes, composable lambdas, content), it goes through wrap first.
 */
public class o_2 extends ComposerImpl {
    private static final Map<androidx.compose.runtime.Composer, o_2> WRAPPERS = new WeakHashMap<>();

    protected o_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The wrapper for c: c itself when it is one already, else the one wrapper kept for that real composer. */
    public static o_2 wrap(androidx.compose.runtime.Composer c) {
        if (c == null) {
            return null;
        }
        if (c instanceof o_2) {
            o_2 w = (o_2) c;
            w.sync();
            return w;
        }
        if (c instanceof composeruntime.Composer) {
            // every link of the chain is abstract; the only objects are o_2s
            return (o_2) c;
        }
        synchronized (WRAPPERS) {
            o_2 w = WRAPPERS.get(c);
            if (w == null) {
                w = new o_2(c);
                WRAPPERS.put(c, w);
            } else {
                w.sync();
            }
            return w;
        }
    }
}
