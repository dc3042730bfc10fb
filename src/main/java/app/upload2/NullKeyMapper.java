/*
 * A single shared instance with no state. A null argument fails the not-null check and a
 * non-StoredAgentKey argument fails the cast, so only stored keys reach the null result.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.melredex.wallet.wallet.StoredAgentKey;

// Maps any stored agent key to null.
public final class NullKeyMapper implements Function1 {
    public static final NullKeyMapper INSTANCE = new NullKeyMapper();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((StoredAgentKey) obj, "it");
        return null;
    }
}
