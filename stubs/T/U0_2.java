// Stands in for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf) under its short name.
package T;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;

public class U0_2 extends runtime.ProvidableCompositionLocal {
    public U0_2(Function0 defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
