package foundation;

import kotlin.jvm.functions.Function3;

/**
 * Capture-free composed-modifier factories, picked by id. Id 0 is the navigation host's: the
 * host's padded modifier is used as it stands.
 */
public final class ArityLambda implements Function3 {
    public final int arity;
    public final int id;

    public ArityLambda(int arity, int id) {
        this.arity = arity;
        this.id = id;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        // Only id 0 is used: the receiver modifier is handed back unchanged.
        return modifier;
    }
}
