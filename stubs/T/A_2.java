// Stands in for androidx.compose.runtime.DynamicProvidableCompositionLocal (compositionLocalOf) under its short name.
package T;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function0;

public class A_2 extends runtime.ProvidableCompositionLocal {
    public A_2(Function0 defaultFactory, SnapshotMutationPolicy policy) {
        super(CompositionLocalKt.compositionLocalOf(policy, defaultFactory));
    }
}
