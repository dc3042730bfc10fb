/*
 * Maps an n2.e_2 instance to its simple class name through one shared instance; passing a
 * NetworkRequestConstraintController yields "NetworkRequestConstraintController".
 */
package selbetro;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkStateClassNameMapper extends Lambda implements Function1 {
    public static final NetworkStateClassNameMapper INSTANCE = new NetworkStateClassNameMapper(1);

    @Override
    public final Object invoke(Object obj) {
        n2.e_2 constraintController = (n2.e_2) obj;
        // A null argument fails here, reported under the name it. An argument that is not an
        // n2.e_2 fails earlier, in the cast.
        Intrinsics.checkNotNullParameter(constraintController, "it");
        return constraintController.getClass().getSimpleName();
    }

    public NetworkStateClassNameMapper(int i) {
        super(i);
    }
}
