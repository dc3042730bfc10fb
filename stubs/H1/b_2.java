// Stand-in for androidx.lifecycle.compose's LocalLifecycleOwner under its short name (the UI host's local).
package H1;

public final class b_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalLifecycleOwner;
}
