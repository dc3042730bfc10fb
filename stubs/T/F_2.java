// Stands in for androidx.compose.runtime.DisposableEffectResult under its short name (dispose() is a()).
package T;

/** What a DisposableEffect's block gives back: the runtime calls dispose() when the effect leaves. */
public interface F_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
